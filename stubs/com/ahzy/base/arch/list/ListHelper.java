// Stand-in for the vendor SDK's list helper (com.ahzy.base.arch.list.ListHelper).
package com.ahzy.base.arch.list;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public final class ListHelper {
    private ListHelper() {}

    public static <T> DiffUtil.ItemCallback<T> getSimpleItemCallback() {
        return new DiffUtil.ItemCallback<T>() {
            @Override public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) { return oldItem.equals(newItem); }
            @Override public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) { return false; }
        };
    }
}
