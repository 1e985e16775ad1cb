/*
 * Builds a segmented title bar. setData creates one TextView per title, placed side by side by
 * left margin inside binding.container. One shared selectBg image lies under the labels and slides
 * by translationX to the selected item. Each item also gets a hidden 6 dp dot that callers can
 * show through getDocViews. Calling setData again removes the previous views and sets the
 * selection back to item 0. Tapping a label calls setSelectItem, which bolds that label, animates
 * selectBg and notifies the OnSelectListener.
 */
package com.obriren.core.ui.custom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.databinding.CustomTitleViewBinding;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.ResUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomTitleView extends RelativeLayout implements View.OnClickListener{
    private CustomTitleViewBinding binding;

    private List<TextView> textViews=new ArrayList<>();
    private List<ImageView> docViews=new ArrayList<>();
    private ImageView selectBg;
    /**
     * Margins and item width are in pixels and are recomputed each time initTextViews runs.
     */
    private int size,with,topMargin,bottomMargin,leftMargin,rightMargin,centerMargin,itemWith,itemHeight;
    private List<String> titles;
    private int position=0;
    private OnSelectListener listener;
    private Context context;
    /**
     * A zero means the built-in default drawable, color or 14 dp text size is used.
     */
    private int textColorId=0,backgroundId=0,selectedId=0,textSizeId=0;

    public CustomTitleView(Context context) {
        super(context);
        init(context);
    }

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public CustomTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        this.context=context;
        binding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.custom_title_view,this,false);
        addView(binding.getRoot());
    }

    private void initTextViews(){
        // Removes the views this class added earlier, so setData can run again without stacking
        // duplicates.
        if (selectBg!=null){
            binding.container.removeView(selectBg);
        }
        for (TextView oldTv:textViews){
            binding.container.removeView(oldTv);
        }
        for (ImageView oldDoc:docViews){
            binding.container.removeView(oldDoc);
        }
        textViews.clear();
        docViews.clear();
        // The new selectBg starts with no translation, under item 0, so the index is reset to
        // match.
        position=0;
        if (size==0){
            return;
        }
        topMargin=DpiUtils.dpToPx(2);bottomMargin=DpiUtils.dpToPx(2);leftMargin=DpiUtils.dpToPx(2);rightMargin=DpiUtils.dpToPx(2);
        centerMargin=DpiUtils.dpToPx(8);
        // Worked example at 3 px per dp with with=1000 and size=3: (1000 - (6 + 6 + 24*2)) / 3 =
        // 313 px per item.
        itemWith=(with-(leftMargin+rightMargin+centerMargin*(size-1)))/size;
        itemHeight=LayoutParams.MATCH_PARENT;

        selectBg=new ImageView(context);
        // Placed at the same left margin as item 0. It is later moved only through translationX,
        // never through its margins.
        LayoutParams selectLayoutParams=new LayoutParams(itemWith,itemHeight);
        selectLayoutParams.topMargin=topMargin;selectLayoutParams.bottomMargin=bottomMargin;
        selectLayoutParams.leftMargin=leftMargin;selectLayoutParams.rightMargin=0;
        selectBg.setLayoutParams(selectLayoutParams);
        if (selectedId==0)
            selectBg.setImageResource(R.drawable.shape_white_r15_bg);
        else
            selectBg.setImageResource(selectedId);
        if (backgroundId==0)
            binding.container.setBackgroundResource(R.drawable.shape_grey_f7_r31_bg);
        else
            binding.container.setBackgroundResource(backgroundId);
        // selectBg is added before the labels, so it draws beneath them.
        binding.container.addView(selectBg);

        for (int i=0;i<size;i++){
            TextView tv=new TextView(context);
            LayoutParams params=new LayoutParams(itemWith,itemHeight);
            // Item i starts at leftMargin + (itemWith + centerMargin) * i. With the numbers above,
            // item 2 starts at 6 + 337 * 2 = 680 px.
            params.topMargin=topMargin;params.bottomMargin=bottomMargin;params.leftMargin=leftMargin+(itemWith+centerMargin)*i;params.rightMargin=0;
            tv.setLayoutParams(params);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DpiUtils.dpToPx(14));
            if (textSizeId==0)
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,DpiUtils.dpToPx(14));
            else
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(textSizeId));
            if (textColorId==0)
                tv.setTextColor(ResUtil.getColor(R.color.black_323));
            else
                tv.setTextColor(ResUtil.getColor(textColorId));
            // `titles` must hold at least `size` entries, or this get throws.
            tv.setText(titles.get(i));
            // The 1000 offset is subtracted again in onClick to recover the index. The dot's
            // alignment rules also use this id.
            int id=1000+i;
            tv.setId(id);
            tv.setOnClickListener(this);
            binding.container.addView(tv);
            textViews.add(tv);

            ImageView docView=new ImageView(context);
            LayoutParams docviewLayoutParams =new LayoutParams(DpiUtils.dpToPx(6),DpiUtils.dpToPx(6));
            // Pins the dot to the label's top-right corner, inset 14 dp on each side.
            docviewLayoutParams.addRule(RelativeLayout.ALIGN_TOP,id);
            docviewLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT,id);
            docviewLayoutParams.topMargin=DpiUtils.dpToPx(14);
            docviewLayoutParams.rightMargin=DpiUtils.dpToPx(14);
            docView.setLayoutParams(docviewLayoutParams);
            docView.setVisibility(GONE);
            docView.setImageResource(R.drawable.shape_doc_bg);
            binding.container.addView(docView);
            docViews.add(docView);
        }
    }

    /**
     * Returns the live list, so callers can toggle the dots' visibility directly.
     */
    public List<ImageView> getDocViews() {
        return docViews;
    }

    @Override
    public void onClick(View v) {
        setSelectItem(v.getId()-1000);
    }

    public void setData(int size, List<String> strings, int with){
        this.size=size;
        this.titles=strings;
        this.with=with;

        initTextViews();
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectItem(int position){
        // Re-selecting the current item returns early, and the listener is not called.
        if (position==this.position){
            return;
        }
        for (int i = 0;i<size;i++){
            if (i==position){
                textViews.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else {
                textViews.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        ObjectAnimator animator=new ObjectAnimator();
        // Slides from the old offset to the new one. With a 337 px step, going from item 0 to item
        // 2 moves 0 to 674 px over 150 ms.
        animator=ObjectAnimator.ofFloat(selectBg,"translationX",(itemWith+centerMargin)*this.position,(itemWith+centerMargin)*position);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator);
        animatorSet.setDuration(150);
        animatorSet.start();
        this.position=position;
        if (listener!=null){
            listener.onSelect(position);
        }
    }
    /**
     * Same as the three-argument setData, but stores custom resource ids first. The three-argument
     * form does not clear these ids, so values from an earlier call stay in effect.
     */
    public void setData(int size, List<String> strings, int with,int textColorId,int backgroundId,int selectedId,int textSizeId){
        this.size=size;
        this.titles=strings;
        this.with=with;
        this.textColorId=textColorId;
        this.backgroundId=backgroundId;
        this.selectedId=selectedId;
        // textSizeId is read as a dimension in pixels, textColorId goes through ResUtil.getColor,
        // and the other two are drawables.
        this.textSizeId=textSizeId;

        initTextViews();
    }

    public interface OnSelectListener{
        void onSelect(int position);
    }
}
