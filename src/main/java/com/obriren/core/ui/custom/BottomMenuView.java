/*
 * Builds a bottom tab bar inside a RelativeLayout. setData inflates `size` item layouts into the
 * bound container, styles them from the settings stored so far and gives item i the view id i. A
 * tap passes that id to setSelectItem, which restyles every label, swaps the icons and tells the
 * OnSelectListener. It can also play an enter frame animation on the new item and an exit GIF on
 * the previous one. Margins, image size, text size and color and the unselected icon list must be
 * set before setData, because the items are styled only when they are built. Selection state lives
 * in `position` (-1 until the first selection) and in the `lock` tap debounce.
 */
package com.obriren.core.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.databinding.CustomBottomMenuViewBinding;
import com.obriren.core.databinding.ItemBottomMenuBinding;
import com.obriren.core.util.GifUtils;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ResUtil;

import java.util.ArrayList;
import java.util.List;

public class BottomMenuView extends RelativeLayout implements View.OnClickListener{
    private CustomBottomMenuViewBinding binding;

    /**
     * These lists run in parallel and are indexed by item position, in the order initTextViews
     * creates the items.
     */
    private List<TextView> textViews=new ArrayList<>();
    private List<ImageView> docViews=new ArrayList<>();
    private List<ImageView> imageViews=new ArrayList<>();
    private List<String> titles=new ArrayList<>();
    /**
     * Both icon lists are used only when their size equals `size`. For example, with 4 items and 3
     * ids, no icons are set.
     */
    private List<Integer> resIds=new ArrayList<>(),resIdOnSelects=new ArrayList<>();
    private List<Integer> resIdAnimsIn=new ArrayList<>(),resIdAnimsOut=new ArrayList<>();
    private int size,with;
    /**
     * -1 means nothing has been selected yet. The first setSelectItem then sets the selected icon
     * directly instead of animating.
     */
    private int position=-1;
    private boolean lock=false;
    private OnSelectListener listener;
    private Context context;
    /**
     * Zero means "not set", and the layout's own size or color is kept.
     */
    private int textSize=0,textOnSelectSize=0,textColor=0,textOnSelectColor=0;

    public BottomMenuView(Context context) {
        super(context);
        init(context);
    }

    public BottomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public BottomMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        this.context=context;
        binding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.custom_bottom_menu_view,this,false);
        addView(binding.getRoot());
    }

    private void initTextViews(){
        if (size==0){
            return;
        }
        for (int i = 0;i<size;i++){
            // The item is inflated against this view only to get layout params. It is added to
            // binding.container further down.
            ItemBottomMenuBinding b=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_bottom_menu,this,false);
            if (textMarginLeft!=0||textMarginTop!=0||textMarginRight!=0||textMarginBottom!=0){
                // The cast to RelativeLayout.LayoutParams assumes the label's parent in
                // item_bottom_menu is a RelativeLayout.
                LayoutParams params= (LayoutParams) b.label.getLayoutParams();
                params.setMargins(textMarginLeft,textMarginTop,textMarginRight,textMarginBottom);
                b.label.setLayoutParams(params);
            }
            if (textSize!=0){
                b.label.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
            }
            if (textColor!=0){
                b.label.setTextColor(ResUtil.getColor(textColor));
            }
            if (titles.size()==size){
                b.label.setText(titles.get(i));
            }
            LayoutParams params= (LayoutParams) b.iconImage.getLayoutParams();
            if (imageMarginLeft!=0||imageMarginTop!=0||imageMarginRight!=0||imageMarginBottom!=0){
                params.setMargins(imageMarginLeft,imageMarginTop,imageMarginRight,imageMarginBottom);
            }
            // The custom size is applied only when both width and height are non-zero.
            if (imageWidth!=0&&imageHeight!=0){
                params.width=imageWidth;
                params.height=imageHeight;
            }
            b.iconImage.setLayoutParams(params);
            if (resIds.size()==size){
                b.iconImage.setBackgroundResource(resIds.get(i));
            }
            // The index becomes the view id, and onClick hands it straight to setSelectItem.
            b.getRoot().setId(i);
            b.getRoot().setOnClickListener(this);
            textViews.add(b.label);
            imageViews.add(b.iconImage);
            docViews.add(b.docImage);
            LinearLayout.LayoutParams params1=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
            // Integer division splits `with` evenly. For example, 1080 over 4 items gives 270 px
            // each, while 1080 over 7 gives 154 px and leaves 2 px unused.
            params1.width=with/size;
            b.getRoot().setLayoutParams(params1);
            binding.container.addView(b.getRoot());
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive within 500 ms of an accepted tap are ignored. A runnable posted on the
        // binding root clears the lock.
        if (lock)return;
        lock=true;
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                lock=false;
            }
        },500);
        setSelectItem(v.getId());
    }

    /**
     * The titles list is kept by reference, and its labels are set only if it has exactly `size`
     * entries.
     */
    public void setData(int size, List<String> strings, int with){
        this.size=size;
        this.titles=strings;
        this.with=with;
        initTextViews();
    }

    public void setImageList(List<Integer> strings){
        if (strings!=null&&strings.size()!=0){
            resIds.clear();
            resIds.addAll(strings);
        }
    }

    public void setImageOnSelectList(List<Integer> strings){
        if (strings!=null&&strings.size()!=0){
            resIdOnSelects.clear();
            resIdOnSelects.addAll(strings);
        }
    }

    private int imageWidth=0,imageHeight=0;
    public void setImageWidthAndHeight(int width, int height){
        imageWidth=width;
        imageHeight=height;
    }

    public void setResIdAnimsIn(List<Integer> strings){
        if (strings!=null&&strings.size()!=0){
            resIdAnimsIn.clear();
            resIdAnimsIn.addAll(strings);
        }
    }
    public void setResIdAnimsOut(List<Integer> strings){
        if (strings!=null&&strings.size()!=0){
            resIdAnimsOut.clear();
            resIdAnimsOut.addAll(strings);
        }
    }

    public void setTextList(List<String> strings){
        if (strings!=null&&strings.size()!=0){
            // Adds to the current titles instead of replacing them. Call it before setData,
            // because labels are read only when items are built.
            titles.addAll(strings);
        }
    }

    public void setSelectItem(int position){
        LogUtils.logError("page："+position);
        // Selecting the current item again does nothing, and the listener is not called.
        if (position==this.position){
            return;
        }
        for (int i = 0;i<size;i++){
            if (i==position){
                textViews.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                if (textOnSelectSize!=0){
                    textViews.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX,textOnSelectSize);
                }
                if (textOnSelectColor!=0){
                    textViews.get(i).setTextColor(ResUtil.getColor(textOnSelectColor));
                }
                // Sets the selected icon right away when no enter animation is configured or on
                // the very first selection. Otherwise the animation block below sets it once the
                // frames finish.
                if ((resIdAnimsIn.size()==0||this.position==-1)&&resIdOnSelects.size()==size)
                    imageViews.get(i).setBackgroundResource(resIdOnSelects.get(i));
            }else {
                textViews.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                if (textSize!=0){
                    textViews.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }
                if (textColor!=0){
                    textViews.get(i).setTextColor(ResUtil.getColor(textColor));
                }
                // Without an exit or an enter animation, unselected icons are reset here; with
                // both, the exit GIF's callback resets the icon.
                if ((resIdAnimsOut.size()==0||resIdAnimsIn.size()==0)&&resIds.size()==size)
                    imageViews.get(i).setBackgroundResource(resIds.get(i));
            }
        }
        // Plays the enter frames on the newly selected icon. The drawable must be an
        // AnimationDrawable or the cast fails. After 450 ms the frames stop and the icon switches
        // to its selected image, so resIdOnSelects must have an entry at this index.
        if (this.position!=-1&&resIdAnimsIn.size()!=0){
            imageViews.get(position).setBackgroundResource(resIdAnimsIn.get(position));
            AnimationDrawable animationDrawable= (AnimationDrawable) imageViews.get(position).getBackground();
            animationDrawable.start();
            imageViews.get(position).postDelayed(new Runnable() {
                @Override
                public void run() {
                    animationDrawable.stop();
                    imageViews.get(position).setBackgroundResource(resIdOnSelects.get(position));
                }
            },450);
            // Copies the old index, because `position` is overwritten before the exit GIF
            // completes.
            final int previous=this.position;
            if (resIdAnimsOut.size()!=0)
                GifUtils.loadGifWithCallback(context, resIdAnimsOut.get(this.position), imageViews.get(this.position), new GifUtils.GifListener(){

                    @Override
                    public void gifPlayComplete() {
                        if (resIds.size()==size)
                            imageViews.get(previous).setBackgroundResource(resIds.get(previous));
                    }
                });
        }
        // Updated before the listener runs. Programmatic calls notify the listener in the same way
        // as taps.
        this.position=position;
        if (listener!=null){
            listener.onSelect(position);
        }
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Sizes are in pixels (COMPLEX_UNIT_PX). The unselected size also styles items built later by
     * setData.
     */
    public void setItemTextSize(int textSize){
        this.textSize=textSize;
    }

    /**
     * The value goes through ResUtil.getColor whenever it is applied. Zero leaves the layout's
     * color.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextOnSelectColor(int textOnSelectColor) {
        this.textOnSelectColor = textOnSelectColor;
    }

    public void setItemTextSize(int textSize,int textOnSelectSize){
        this.textSize=textSize;
        this.textOnSelectSize=textOnSelectSize;
    }

    /**
     * Pixel margins that initTextViews reads. Changing them after setData has no effect on
     * existing items.
     */
    private int textMarginLeft=0,textMarginTop=0,textMarginRight=0,textMarginBottom=0;

    public void setTextMargin(int left,int top,int right,int bottom){
        this.textMarginLeft=left;
        this.textMarginTop=top;
        this.textMarginRight=right;
        this.textMarginBottom=bottom;
    }

    /**
     * Pixel margins for the icon that initTextViews reads. They are applied only if at least one
     * is non-zero.
     */
    private int imageMarginLeft=0,imageMarginTop=0,imageMarginRight=0,imageMarginBottom=0;

    public void setImageMargin(int left,int top,int right,int bottom){
        this.imageMarginLeft=left;
        this.imageMarginTop=top;
        this.imageMarginRight=right;
        this.imageMarginBottom=bottom;
    }

    public interface OnSelectListener{
        void onSelect(int position);
    }
}
