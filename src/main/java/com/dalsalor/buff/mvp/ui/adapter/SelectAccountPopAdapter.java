/*
 * Lists the account names from a CheckUserResult as text rows and passes the tapped row's account
 * bean to an OnAccountSelectListener. Rows are inflated from item_pop_text_option into
 * OptionHolder, which is declared here and also used by the platform and price adapters in this
 * package. The result object is kept as given, and its data list is read again on every bind and
 * count.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.CheckUserResult;
import com.dalsalor.buff.mvp.ui.view.SelectAccountPopup;

/**
 * The user's game accounts in SelectAccountPopup; a tap hands the account to the listener.
 */
public class SelectAccountPopAdapter extends RecyclerView.Adapter<SelectAccountPopAdapter.OptionHolder> {

    private final Context context;
    private final CheckUserResult accounts;
    private final SelectAccountPopup.OnAccountSelectListener listener;

    public SelectAccountPopAdapter(Context context, CheckUserResult accounts, SelectAccountPopup.OnAccountSelectListener listener) {
        this.context = context;
        this.accounts = accounts;
        this.listener = listener;
    }

    @NonNull
    @Override
    public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionHolder(LayoutInflater.from(context).inflate(R.layout.item_pop_text_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OptionHolder holder, int position) {
        // getItemCount gives 0 for a null result or list, so a position here always indexes an
        // existing list.
        CheckUserResult.DataListBean account = accounts.getDataList().get(position);
        holder.tvText.setText(account.getAccount());
        // The lambda captures this row's bean, so rebinding a recycled holder replaces the
        // listener with the new row's account.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAccountSelected(account);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero when either the result or its list is null. A result without a dataList therefore
        // shows an empty popup instead of failing in onBindViewHolder.
        return accounts == null || accounts.getDataList() == null ? 0 : accounts.getDataList().size();
    }

    /** The views of one option row (item_pop_text_option). */
    public static class OptionHolder extends RecyclerView.ViewHolder {
        final TextView tvText;
        /**
         * The row's second text view. The platform adapter shows or hides it on each bind.
         */
        final TextView tvLink;

        public OptionHolder(View itemView) {
            super(itemView);
            tvText = itemView.findViewById(R.id.tv_option_text);
            tvLink = itemView.findViewById(R.id.tv_option_link);
        }
    }
}
