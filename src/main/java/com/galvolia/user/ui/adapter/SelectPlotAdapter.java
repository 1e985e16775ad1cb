/*
 * Shows the picked photos, each with a delete view, followed by an add slot, up to maxCount items
 * in all. getItemCount, onBindViewHolder and onImageClicked apply the same position test to tell
 * photos from the add slot. Taps on the add slot go to onAddClick and taps on a photo go to
 * onPhotoClick. setPhotos swaps the list and rebinds every row, and the listener given to
 * setListener receives all taps.
 */
package com.galvolia.user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galvolia.user.R;
import com.obriren.lib.image.ImageLoadUtil;

import java.util.List;

public class SelectPlotAdapter extends RecyclerView.Adapter<SelectPlotAdapter.SelectHolder> {
    private Context context;
    private List<String> photos;
    private CallbackListener listener;
    private int maxCount;

    public SelectPlotAdapter(Context context, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
    }

    private void onDeleteClicked(int position, View v) {
        listener.onDeleteClick(position);
    }

    private void onImageClicked(int position, View v) {
        // 末尾的空位是添加按钮
        if (photos == null || position >= photos.size() && position <= maxCount - 1) {
            listener.onAddClick();
        } else {
            listener.onPhotoClick(position, photos);
        }
    }

    @Override
    public void onBindViewHolder(SelectHolder holder, int position) {
        if (photos == null || position >= photos.size() && position <= maxCount - 1) {
            // The add slot loads a local mipmap through Glide and hides the delete view, so it
            // cannot be deleted.
            Glide.with(context).load(R.mipmap.mine_my_travel_up).into(holder.imageView);
            holder.deleteView.setVisibility(View.GONE);
        } else {
            ImageLoadUtil.loadImage(context, holder.imageView, photos.get(position));
            holder.deleteView.setVisibility(View.VISIBLE);
        }

        // Both listeners are reset on every bind with the position known then; setPhotos rebinds
        // all rows, which keeps these captured positions in step with the list.
        holder.deleteView.setOnClickListener(v -> onDeleteClicked(position, v));
        holder.imageView.setOnClickListener(v -> onImageClicked(position, v));
    }

    @Override
    public SelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectHolder(LayoutInflater.from(context).inflate(R.layout.item_gallery, parent, false));
    }

    @Override
    public int getItemCount() {
        // With maxCount 3, a null or empty list gives 1 (just the add slot), two photos give 3,
        // and three or more also give 3, so only the first maxCount photos are ever shown.
        if (photos == null || photos.size() == 0) {
            return 1;
        } else {
            if (photos.size() < maxCount) {
                return photos.size() + 1;
            } else {
                return maxCount;
            }
        }
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    public void setListener(CallbackListener listener) {
        this.listener = listener;
    }

    public interface CallbackListener {
        void onPhotoClick(int position, List<String> photos);

        void onDeleteClick(int position);

        void onAddClick();
    }

    public class SelectHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ImageView deleteView;

        public SelectHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.im_show_gallery);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_del);
        }
    }
}
