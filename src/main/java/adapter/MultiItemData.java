package adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A list row that says which kind of item view shows it (BRVAH's MultiItemEntity). */
public interface MultiItemData extends MultiItemEntity {
    @Override
    int getItemType();
}
