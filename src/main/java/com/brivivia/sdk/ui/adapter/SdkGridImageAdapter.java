/*
 * Shows a grid of image paths with an extra "add" cell after the last image while fewer than
 * maxCount images are present. Tapping the add cell calls AddClickListener, and tapping an image
 * cell calls the optional ItemClickListener. The delete area removes that path from imagePaths and
 * notifies the adapter. Each image is first offered to ReflectGlideLoader and falls back to
 * setImageURI when that loader reports false. The list set through setImagePaths is the one
 * mutated by deletes.
 */
package com.brivivia.sdk.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;

import app.log.Logger2;
import app.overlay.ReflectGlideLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：选择图片Adapter
 */

public class SdkGridImageAdapter extends RecyclerView.Adapter<SdkGridImageAdapter.ViewHolder> {
    /**
     * View types differ only in how a cell is bound; both use the same layout and ViewHolder.
     */
    private static final String TAG = "SdkGridImageAdapter";
    private static final int TYPE_ADD = 1;
    private static final int TYPE_IMAGE = 2;

    /**
     * setImagePaths stores the caller's list reference, so deletions here also remove entries from
     * the caller's list.
     */
    private List<String> imagePaths = new ArrayList<>();
    private ImageLoader fileHelper;

    /**
     * Once imagePaths.size() reaches this value, getItemCount drops the add cell.
     */
    private int maxCount = 9;

    private LayoutInflater inflater;

    private AddClickListener addListener;

    private ItemClickListener itemClickListener;

    public interface AddClickListener {
        void onAddClick();
    }

    public interface ItemClickListener {
        void onItemClick(int postion, View v);
    }

    public SdkGridImageAdapter(Context context, AddClickListener addListener) {
        inflater = LayoutInflater.from(context);
        this.addListener = addListener;
        fileHelper = new ImageLoader();
    }

    /**
     * No notify call is made here, so the caller must refresh the adapter after swapping the list.
     */
    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_grid_image, parent,false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.imageView.setImageResource(R.drawable.ic_add_image);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addListener.onAddClick();
                }
            });
            // INVISIBLE rather than GONE keeps the delete area's space, so add and image cells
            // keep the same size.
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because the bound position goes stale
                    // after earlier deletions shift the rows.
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        imagePaths.remove(position);
                        notifyItemRemoved(position);
                        // Rebinds every row from the removed index on so later cells get their new
                        // positions; for example, with 3 paths, deleting index 1 rebinds rows 1
                        // and 2.
                        notifyItemRangeChanged(position, imagePaths.size());
                    }
                }
            });
            String path = imagePaths.get(position);

            try {

                // A false result means the reflective loader did not handle the image, and the
                // path is then parsed as a Uri and set directly.
                boolean bL = ReflectGlideLoader.loadImage(holder.imageView,  R.drawable.img_default,  R.drawable.img_default, path,-1,-1);
                Logger2.logDebug(TAG, "use glide " + bL);
                if(!bL) {
                    Uri uri = Uri.parse(path);
                    holder.imageView.setImageURI(uri);
                }
            } catch (Exception eE) {
                eE.printStackTrace();
                Logger2.logDebug(TAG, "sdk load fail, e = " + eE.getMessage());
            }
            // The item listener is attached only if it was set before this bind, so
            // setOnItemClickListener should be called before the list is shown.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int postion = holder.getAdapterPosition();
                        itemClickListener.onItemClick(postion, v);
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_IMAGE;
        }
    }

    /**
     * The add cell sits at index size, one past the last image; when the list is full,
     * getItemCount never reaches that index.
     */
    private boolean isAddPosition(int position) {
        return position == imagePaths.size();
    }

    @Override
    public int getItemCount() {
        // With 4 paths and maxCount 9 there are 5 cells; with 9 paths there are exactly 9 and no
        // add cell.
        if (imagePaths.size() < maxCount) {
            return imagePaths.size() + 1;
        } else {
            return imagePaths.size();
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        LinearLayout deleteLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            deleteLayout = itemView.findViewById(R.id.layout_delete);
        }
    }
}
