/*
 * Shows a list of ProductVO items as selectable price cards and reports which one the user picks.
 * The checked state lives on each ProductVO, so onBindViewHolder reads p.getChecked() to pick the
 * background and text colours. A click in ViewHolder clears every flag, checks the tapped product,
 * stores it in selectedProduct, redraws all rows and then calls the listener. The static
 * formatFeatures and formatFeature build the duration or amount text shown on each card from the
 * product's features.
 */
package com.ly.tool.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.tool.R;
import com.ly.tool.net.common.vo.ProductFeatureVO;
import com.ly.tool.net.common.vo.ProductVO;
import com.ly.tool.util.CollectionQuery;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ProductCheckListener listener;

    /**
     * Stored by reference as passed to setProducts and may be null, in which case getItemCount
     * reports 0 rows.
     */
    public List<ProductVO> products;
    /**
     * Set by a click or by setSelectedProduct; it is kept separately from the checked flags, so
     * the two can disagree if only one is changed.
     */
    public ProductVO selectedProduct;

    public ProductAdapter(Context context, ProductCheckListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_product, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Resets the flag on every product but does not refresh the view, so the caller must notify
     * afterwards; does nothing while products is null.
     */
    public final void clearChecked() {
        if (products != null) {
            for (ProductVO p : products) {
                p.setChecked(false);
            }
        }
    }

    public ProductVO getSelectedProduct() {
        return selectedProduct;
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    /**
     * Only stores the reference: it neither changes any checked flag nor redraws. It returns this
     * so calls can be chained.
     */
    public ProductAdapter setSelectedProduct(ProductVO selectedProduct) {
        this.selectedProduct = selectedProduct;
        return this;
    }

    /**
     * Redraws every row because the whole list is replaced; passing null yields an empty list.
     */
    public ProductAdapter setProducts(List<ProductVO> products) {
        this.products = products;
        notifyDataSetChanged();
        return this;
    }

    /** Joins the descriptions of all product features, one per line. */
    public static String formatFeatures(ProductVO vo, boolean num) {
        // The num flag is passed to each formatFeature call, so two features give their two
        // strings joined by one line break.
        return CollectionQuery.from(vo.getProductFeatures())
                              .map(pfv -> formatFeature(num, pfv))
                              .join("\n");
    }

    /**
     * Amount text comes first and expiry text follows with no separator. For example, amount 100,
     * amountDesc "pts", expireLength 30 and unit desc "days" give "100pts30days" with num true, or
     * "10030days" with num false. A fixed label is used only when neither limit is set.
     */
    public static String formatFeature(boolean num, ProductFeatureVO vo) {
        StringBuilder sb = new StringBuilder();
        if (vo.isLimitAmount()) {
            if (num) {
                sb.append(vo.getAmount()).append(vo.getAmountDesc());
            } else {
                sb.append(vo.getAmount());
            }
        }

        if (vo.isLimitExpireTime()) {
            sb.append(vo.getExpireLength()).append(vo.getExpireUnit().getDesc());
        }

        if (!vo.isLimitAmount() && !vo.isLimitExpireTime()) {
            sb.append("永久会员");
        }
        return sb.toString();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder vh = (ViewHolder) holder;
        ProductVO p = products.get(position);

        // One checked flag drives the background and all three text colours, so a selected card
        // changes every one of them together.
        vh.itemRoot.setBackgroundResource(p.getChecked() ? R.drawable.oval_item_pay_selected : R.drawable.oval_item_pay_default);
        vh.moneyView.setTextColor(p.getChecked() ? Color.parseColor("#ffffff") : Color.parseColor("#87878B"));
        vh.unitView.setTextColor(p.getChecked() ? Color.parseColor("#ffffff") : Color.parseColor("#87878B"));
        // False drops the amount description, so only the number and any expiry text appear on the
        // card.
        String time = formatFeatures(p, false);
        vh.timeView.setText(time);
        vh.timeView.setTextColor(p.getChecked() ? Color.parseColor("#FBA716") : Color.parseColor("#ffffff"));
        // stripTrailingZeros plus toPlainString turns 19.90 into "19.9" and 100.00 into "100"
        // rather than "1E+2".
        vh.moneyView.setText(p.getPrice().stripTrailingZeros().toPlainString());
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final LinearLayout itemRoot;
        public final LinearLayout recommendLayout;
        public final TextView timeView;
        public final TextView moneyView;
        public final TextView unitView;

        public ViewHolder(View itemView) {
            super(itemView);
            itemRoot = itemView.findViewById(R.id.itemRoot);
            recommendLayout = itemView.findViewById(R.id.llRecommend);
            timeView = itemView.findViewById(R.id.tvTime);
            moneyView = itemView.findViewById(R.id.tvMoney);
            unitView = itemView.findViewById(R.id.tvUnit);
            // A listener is attached only if the view has none yet, and the holder itself handles
            // the click.
            if (!itemView.hasOnClickListeners()) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION is returned while the item is removed or a layout is pending, so such
            // clicks are ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Clearing first keeps at most one product checked, and the full refresh is needed
            // because the previously checked row is not tracked. The listener runs last, so
            // getSelectedProduct already returns the new choice inside the callback.
            clearChecked();

            selectedProduct = products.get(position);
            selectedProduct.setChecked(true);
            notifyDataSetChanged();
            listener.onCheckProduct(selectedProduct);
        }


    }

    /**
     * Called once per accepted click, including a repeat click on the product that is already
     * selected.
     */
    public interface ProductCheckListener {
        void onCheckProduct(ProductVO product);
    }
}
