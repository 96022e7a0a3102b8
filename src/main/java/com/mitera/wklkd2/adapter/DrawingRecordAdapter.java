/*
 * Displays drawing records in a two-column grid. Each cell's height comes from the record's stored
 * width and height, and its picture loads from a local file or over HTTP. replaceItems swaps in a
 * new list and redraws every row. A tap on an image is resolved to the holder's current position
 * and sent to the listener with that record. Remote images load on a background thread and are
 * applied on the UI thread only if the view's tag still holds the same path, so a recycled view
 * keeps its newer picture.
 */
package com.mitera.wklkd2.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.crlyechuhong.spzu.R;
import com.mitera.wklkd2.bean.DrawBean;
import com.mitera.wklkd2.utils.DensityUtils;
import com.mitera.wklkd2.utils.MediaUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DrawingRecordAdapter extends RecyclerView.Adapter<DrawingRecordAdapter.ImageViewHolder> {
    /**
     * The adapter owns this list: replaceItems copies entries into it, so later edits to the
     * caller's collection are not seen.
     */
    public List<DrawBean> items = new ArrayList<>();
    public OnItemClickListener listener;

    public void replaceItems(List<DrawBean> collection) {
        items.clear();
        items.addAll(collection);
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record222, parent, false);
        ImageViewHolder holder = new ImageViewHolder(view);
        // The click handler is attached once per holder and looks up the position at click time,
        // so it stays correct after the holder is rebound to another row.
        holder.getImage().setOnClickListener(v -> notifyItemClick(holder, v));
        return holder;
    }

    private void notifyItemClick(ImageViewHolder holder, View v) {
        if (listener != null) {
            int position = holder.getAbsoluteAdapterPosition();
            // A holder that is being removed or is not yet laid out reports NO_POSITION, and the
            // tap is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onItemClick(holder.getImage(), position, items.get(position));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        DrawBean drawBean = items.get(position);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Item height follows the image's aspect ratio within a two-column grid
        int screenWidth = ScreenUtils.getScreenWidth() / 2 - DensityUtils.dp2px(18.0F);
        // Records of 1024x1024 are square, so the height equals the column width. For example, a
        // 486 px column gives a height of 486.
        if (drawBean.getWidth() == 1024 && drawBean.getHeight() == 1024) {
            layoutParams.height = screenWidth;
        } else if (drawBean.getWidth() == 720 && drawBean.getHeight() == 1280) {
            // For 720x1280 records the height is the column width times 1.9 when the column is
            // narrower than 720, and times 1.77 otherwise. For example, 486 gives (int)(486 * 1.9)
            // = 923.
            if (720 > screenWidth) {
                layoutParams.height = (int) (screenWidth * 1f * 1.9f);
            } else {
                layoutParams.height = (int) (screenWidth * 1f * 1.77f);
            }
        }else{
            // Any other size is mapped linearly around 720 with slope 0.56. For example, a 486 px
            // column gives 720 - (1280 - 486) * 0.56 = 275.36, truncated to 275.
            if (1280 > screenWidth) {
                layoutParams.height = (int) (720 - (1280 - screenWidth) * 0.56f);
            } else {
                layoutParams.height = (int) (720 + (screenWidth * 1f - 1280) * 0.56f);
            }
        }
        holder.itemView.setLayoutParams(layoutParams);
        String imagePath = drawBean.getImagePath();
        // The local path takes priority, and the URL is used only when no path is stored. If both
        // are empty the image view is left as it was.
        if (TextUtils.isEmpty(imagePath)) {
            imagePath = drawBean.getImageUrl();
        }
        if (!TextUtils.isEmpty(imagePath)) {
            ImageView imageView = holder.getImage();
            // The path is stored as the tag so the background load can check, when its bitmap
            // arrives, that this view still shows the same record.
            imageView.setTag(imagePath);
            if (imagePath.startsWith("http")) {
                String url = imagePath;
                // Each bind of a remote image starts a new thread, and nothing here caches the
                // result, so a rebind fetches the image again.
                new Thread(() -> {
                    Bitmap bitmap = null;
                    try (InputStream stream = MediaUtils.openUrlStream(url)) {
                        bitmap = ImageUtils.getBitmap(stream);
                    } catch (IOException ignored) {
                    }
                    Bitmap result = bitmap;
                    imageView.post(() -> {
                        if (url.equals(imageView.getTag())) {
                            imageView.setImageBitmap(result);
                        }
                    });
                }).start();
            } else {
                // Local files are decoded synchronously on the UI thread during bind.
                holder.getImage().setImageBitmap(BitmapFactory.decodeFile(imagePath));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same index.
        return position;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, DrawBean bean);
    }

    /**
     * Looks up the image view once at creation, so binds and click handling reuse it.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImage);
        }

        public ImageView getImage() {
            return image;
        }


    }
}
