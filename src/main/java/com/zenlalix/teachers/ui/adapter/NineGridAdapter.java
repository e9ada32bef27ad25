/*
 * Keeps the shown paths and the add cell in step. fixAddCell strips every empty entry, then
 * appends one only when fewer than maxSize paths remain. It runs at construction, in setMaxSize
 * and after each notifyDataSetChanged through the registered observer. Binding shows an empty
 * entry as the add cell, which calls the listener's onAdd. Any other entry is shown as a
 * Glide-loaded picture with a delete mark that removes it from the shared list.
 */
package com.zenlalix.teachers.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.view.OnAddPicturesListener;

import java.util.Collections;
import java.util.List;

// Picture picker grid: the chosen paths, each with a delete mark, and while under the maximum an "add" cell,
// kept in the caller's list as an empty path at its end (callers test list.get(0) for "" to mean no picture).
public class NineGridAdapter extends RecyclerView.Adapter<NineGridAdapter.Holder> {
    private final Context context;
    private final List<String> list;
    private int maxSize = 9;
    private OnAddPicturesListener listener;

    public NineGridAdapter(Context context, List<String> list, RecyclerView recyclerView) {
        this.context = context;
        this.list = list;
        fixAddCell();
        // the callers replace the list's contents and call notifyDataSetChanged
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                fixAddCell();
            }
        });
    }

    private void fixAddCell() {
        // removeAll with a singleton drops every "" wherever it sits, so running this again never
        // leaves two add cells: [a, "", b] with max 9 becomes [a, b, ""].
        list.removeAll(Collections.singleton(""));
        // With 9 paths and max 9 no add cell is appended, so the grid holds exactly the 9
        // pictures.
        if (list.size() < maxSize) list.add("");
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        fixAddCell();
    }

    public void setOnAddPicturesListener(OnAddPicturesListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_nine_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String path = list.get(position);
        if (path.isEmpty()) {
            holder.delete.setVisibility(View.GONE);
            // Cancels any Glide load still tied to this recycled view so it cannot later overwrite
            // the add icon.
            Glide.with(context).clear(holder.picture);
            holder.picture.setImageResource(android.R.drawable.ic_input_add);
            holder.picture.setScaleType(ImageView.ScaleType.CENTER);
            holder.picture.setOnClickListener(v -> {
                if (listener != null) listener.onAdd();
            });
        } else {
            holder.delete.setVisibility(View.VISIBLE);
            holder.picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Clears the add-cell click left over from when this holder last showed the add cell.
            holder.picture.setOnClickListener(null);
            Glide.with(context).load(path).into(holder.picture);
            holder.delete.setOnClickListener(v -> {
                // getAdapterPosition gives the holder's current index rather than the one it was
                // bound with, which earlier deletes may have shifted. notifyDataSetChanged then
                // runs fixAddCell, restoring the add cell once the list is below maxSize.
                list.remove(holder.getAdapterPosition());
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView picture;
        final View delete;

        Holder(View view) {
            super(view);
            picture = view.findViewById(R.id.iv_pic);
            delete = view.findViewById(R.id.tv_del);
        }
    }
}
