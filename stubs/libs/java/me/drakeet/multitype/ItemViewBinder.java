// Stand-in for MultiType's ItemViewBinder: creates and binds the rows of one item class, written from the app's calls.
package me.drakeet.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewBinder<T, VH extends RecyclerView.ViewHolder> {

    @NonNull
    protected abstract VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    protected abstract void onBindViewHolder(@NonNull VH holder, @NonNull T item);

    /** Called when a row of this binder goes back to the pool, to release what its bind holds. */
    protected void onViewRecycled(@NonNull VH holder) {
    }
}
