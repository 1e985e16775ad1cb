/*
 * Builds views for list edges: a blank footer of a given height, and an empty-state view from
 * list_no_data showing an image and an optional message. The two empty-state builders differ only
 * in that one sets the image height first.
 */
package com.obriren.core.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.databinding.ListNoDataBinding;

public class RecyclerViewUtils {


	/**
	 * footer_empty is inflated with no parent, so layout params are set here: full width and the
	 * given height in pixels.
	 */
	public static View createFooterView(Context context, int height) {

		View footerView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.footer_empty,
				null, false).getRoot();
		footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		return footerView;
	}



	public static View createNoDataViewWithHeight(Context context, ViewGroup parent, int height, int marginTop, int imgResId, String infoText) {
		// Inflated against parent without attaching, so the root gets layout params of parent's
		// type; the caller must add the returned view.
		ListNoDataBinding listNoData = (ListNoDataBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
				R.layout.list_no_data, parent, false);
		listNoData.ivNoData.setImageResource(imgResId);

		/** 设置listNoDatalayout高  */
		listNoData.ivNoData.getLayoutParams().height = height;

		// With no text, the message is hidden and the image stretched to MATCH_PARENT, which
		// replaces the height set just above; with text, that height stays.
		if (infoText == null || "".equals(infoText)) {
			listNoData.tvNoData.setVisibility(View.GONE);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listNoData.ivNoData.getLayoutParams();
			params.width = ViewGroup.LayoutParams.MATCH_PARENT;
			params.height = ViewGroup.LayoutParams.MATCH_PARENT;
			listNoData.ivNoData.setLayoutParams(params);
		} else {
			listNoData.tvNoData.setVisibility(View.VISIBLE);
		}
		// setText runs in both branches; null or empty text just leaves the hidden view empty.
		listNoData.tvNoData.setText(infoText);

		// A marginTop of 0 leaves the layout's own positioning, so 0 cannot ask for a zero top
		// margin.
		if (marginTop != 0 ) {
			/** 取消垂直居中，改用顶部margin定位图片 */
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listNoData.ivNoData.getLayoutParams();
			params.addRule(RelativeLayout.CENTER_VERTICAL, 0);
			params.setMargins(0, marginTop, 0, 0);
		}
		return listNoData.getRoot();
	}

	/**
	 * Works like createNoDataViewWithHeight but keeps the image's layout height unless infoText is
	 * empty.
	 */
	public static View createNoDataView(Context context, ViewGroup parent, int marginTop, int imgResId, String infoText) {
		ListNoDataBinding listNoData = (ListNoDataBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
				R.layout.list_no_data, parent, false);
		listNoData.ivNoData.setImageResource(imgResId);
		if (infoText == null || "".equals(infoText)) {
			listNoData.tvNoData.setVisibility(View.GONE);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listNoData.ivNoData.getLayoutParams();
			params.width = ViewGroup.LayoutParams.MATCH_PARENT;
			params.height = ViewGroup.LayoutParams.MATCH_PARENT;
			listNoData.ivNoData.setLayoutParams(params);
		} else {
			listNoData.tvNoData.setVisibility(View.VISIBLE);
		}
		listNoData.tvNoData.setText(infoText);

		if (marginTop != 0 ) {
			/** 取消垂直居中，改用顶部margin定位图片 */
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listNoData.ivNoData.getLayoutParams();
			params.addRule(RelativeLayout.CENTER_VERTICAL, 0);
			params.setMargins(0, marginTop, 0, 0);

		}


		return listNoData.getRoot();
	}

}
