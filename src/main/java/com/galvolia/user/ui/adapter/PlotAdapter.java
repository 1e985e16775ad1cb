/*
 * Shows a read-only list of photo strings loaded through ImageLoadUtil, with the delete view
 * hidden on each item. setPhotos replaces the list and refreshes every row. A tap on a photo
 * passes its position and the whole list to the listener set with setListener.
 */
package com.galvolia.user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.user.R;
import com.obriren.lib.image.ImageLoadUtil;

import java.util.List;

public class PlotAdapter extends RecyclerView.Adapter<PlotAdapter.SelectHolder> {
    private Context context;
    private List<String> photos;
    private CallbackListener listener;

    public PlotAdapter(Context context, int maxCount) {
        this.context = context;
    }

    private void onItemClicked(int position, View v) {
        // The listener is called without a null check, so setListener has to run before the first
        // photo can be tapped.
        listener.onPhotoClick(position, photos);
    }

    @Override
    public void onBindViewHolder(SelectHolder holder, int position) {
        ImageLoadUtil.loadImage(context, holder.photoView, photos.get(position));
        holder.deleteView.setVisibility(View.GONE);

        // The position is captured at bind time; setPhotos rebinds every row, which keeps the
        // captured index matched to the current list.
        holder.photoView.setOnClickListener(v -> onItemClicked(position, v));
    }

    @Override
    public SelectHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new SelectHolder(LayoutInflater.from(context).inflate(R.layout.item_gallery, parent, false));
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    public void setListener(CallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder never reads photos before
        // setPhotos has supplied a list.
        if (photos == null || photos.size() == 0) {
            return 0;
        } else {
            return photos.size();
        }
    }

    public interface CallbackListener {
        void onPhotoClick(int position, List<String> photos);
    }

    /**
     * Both image views come from item_gallery, the same layout SelectPlotAdapter uses; here
     * deleteView is only ever hidden.
     */
    public class SelectHolder extends RecyclerView.ViewHolder {
        private ImageView photoView;
        private ImageView deleteView;

        public SelectHolder(View itemView) {
            super(itemView);
            photoView = (ImageView) itemView.findViewById(R.id.im_show_gallery);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_del);
        }
    }
}
