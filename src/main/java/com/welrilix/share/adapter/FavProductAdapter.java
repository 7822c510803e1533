/*
 * Lists favorited goods and offers an editing mode for selecting several at once. Outside editing,
 * a row tap opens the goods' detail screen. In editing, a tap toggles the item in selectedGoods
 * and redraws, and each row shows its selection marker only while editing is on. selectAll and
 * removeSelected act on the whole selection, and removeSelected deletes the chosen goods from
 * items. Every row tap is also forwarded to the base class's clickListener.
 */
package com.welrilix.share.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.ui.goods.DetailActivity;
import com.welrilix.share.view.home.FavProductViewHolder;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class FavProductAdapter extends BaseRecycleAdapter<StarGoodsBean> {

    private boolean editing;
    private List<StarGoodsBean> selectedGoods = new ArrayList<>();

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FavProductViewHolder) {
            final StarGoodsBean bean = items.get(position);
            FavProductViewHolder viewHolder = ((FavProductViewHolder) holder);
            viewHolder.bind(bean, position);
            viewHolder.setStatusVisible(editing);
            // An item counts as selected when selectedGoods contains it, as decided by the bean's
            // equals.
            viewHolder.setStatusSelected(selectedGoods.contains(bean));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null bean neither toggles nor opens details, but the click listener still
                    // receives it.
                    if (bean != null) {
                        if (editing) {
                            if (selectedGoods.contains(bean)) {
                                selectedGoods.remove(bean);
                            } else {
                                selectedGoods.add(bean);
                            }
                            // All rows are redrawn so that each selection marker matches
                            // selectedGoods.
                            notifyDataSetChanged();
                        } else {
                            DetailActivity.start(v.getContext(), bean);
                        }
                    }
                    if (clickListener != null) {
                        clickListener.onItemClick(bean, position);
                    }
                }
            });
        }
    }

    @Override
    protected int getViewType(int position) {
        // There is a single view type, so every row uses the favorite goods layout.
        return 0;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new FavProductViewHolder(createItemView(parent, R.layout.item_fav_product_list));
    }

    @Override
    public boolean hasItems() {
        return items != null && items.size() > 0;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
        // Redrawing shows or hides the selection markers on every row.
        notifyDataSetChanged();
    }

    public List<StarGoodsBean> getSelectedGoods() {
        return selectedGoods;
    }

    public void selectAll(boolean selectAll) {
        // A new list replaces the old one instead of clearing it, so a list returned earlier by
        // getSelectedGoods keeps its contents.
        this.selectedGoods = new ArrayList<>();
        if (selectAll) {
            this.selectedGoods.addAll(items);
        }
        if (countListener != null) {
            // Reports the new size, e.g. 0 after deselecting all, or the full item count after
            // selecting all.
            countListener.onCountChanged(selectedGoods.size());
        }
        notifyDataSetChanged();
    }

    private SelectionCountListener countListener;

    public void setSelectionCountListener(SelectionCountListener countListener) {
        this.countListener = countListener;
    }

    public void removeSelected() {
        // Each selected bean is removed from items by equality, and the selection is then emptied
        // so that no removed item stays marked.
        for (StarGoodsBean goods : selectedGoods) {
            items.remove(goods);
        }
        selectedGoods.clear();
        notifyDataSetChanged();
    }

    public interface SelectionCountListener {
        void onCountChanged(int count);
    }
}
