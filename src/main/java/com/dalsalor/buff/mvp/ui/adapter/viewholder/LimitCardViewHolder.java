/*
 * Shows a countdown card whose horizontal list holds discounted games followed by one trailing
 * more cell. bindResult stores the result, parses its jump URL into jumpId and refills the shared
 * games list, then installs a fresh LimitAdapter. Because of that, setListener must be called
 * after bindResult for the new adapter to get the forwarding listener. Game taps pass from the
 * adapter to the listener given to setListener. More taps pass jumpId on only when it is non-zero.
 * setCountdown takes a count in seconds.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.common.utils.Che;
import com.dalsalor.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class LimitCardViewHolder extends RecyclerView.ViewHolder{
    Context context;
    private TextView dayView;
    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;
    private View moreView;
    private RecyclerView recyclerView;
    private SubItemListener listener;

    /**
     * A single list instance shared by reference with every LimitAdapter this holder creates.
     * bindResult changes it in place rather than replacing it.
     */
    private List<RecommendListResult.DataPageBean.ResultBean.DisGameListBean> games = new ArrayList<>();
    private LimitAdapter adapter;
    RecommendListResult.DataPageBean.ResultBean limitResult;

    /**
     * 0 is both the starting value and the value at which both more handlers do nothing.
     */
    int jumpId = 0;

    public LimitCardViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        dayView = itemView.findViewById(R.id.tv_limit_day);
        hourView = itemView.findViewById(R.id.tv_limit_h);
        minuteView = itemView.findViewById(R.id.tv_limit_m);
        secondView = itemView.findViewById(R.id.tv_limit_s);
        moreView = itemView.findViewById(R.id.tv_more);

        recyclerView = itemView.findViewById(R.id.rv_limit_recommond);
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new LimitAdapter(context,games);
        recyclerView.setAdapter(adapter);
    }

    public static LimitCardViewHolder create(Context context, ViewGroup parent){
        View v = LayoutInflater.from(context).inflate(R.layout.item_recommend_limitcard, parent, false);
        return new LimitCardViewHolder(v, context);
    }

    public void bindResult(RecommendListResult.DataPageBean.ResultBean result){
        limitResult = result;
        // Integer.parseInt throws NumberFormatException for a null or non-integer jump URL. In
        // that case limitResult has already been replaced but the games list is unchanged.
        jumpId = Integer.parseInt(result.getJumpurl());
        games.clear();
        games.addAll(result.getDisGameList());
        // The adapter from the constructor is dropped here, along with any listener set on it
        // earlier.
        adapter = new LimitAdapter(context,games);
        recyclerView.setAdapter(adapter);
    }

    public void setListener(SubItemListener listener) {
        this.listener = listener;

        // Inside the anonymous class, listener is the parameter, which shadows the field. A null
        // argument therefore makes every forwarded click a no-op.
        if (adapter != null) {
            adapter.setListener(new SubItemListener() {
                @Override
                public void onItemClick(int gameId, int childPos, int parentPos, int disGamePos, String toolName) {
                    if (listener != null) {
                        listener.onItemClick(gameId, childPos, parentPos, disGamePos, toolName);
                    }
                }

                @Override
                public void onMoreClick(int jumpId) {
                    if (listener != null) {
                        listener.onMoreClick(jumpId);
                    }
                }
            });
        }

        if (moreView != null) {
            moreView.setOnClickListener(this::onMoreClick);
        }
    }

    private void onMoreClick(View view) {
        if (listener != null && jumpId != 0) {
            listener.onMoreClick(jumpId);
        }
    }

    public void setCountdown(long countdown) {
        if (dayView == null) {
            return;
        }
        // The count is in seconds and is scaled by 1000 for mili2Time, so 90 becomes 90000.
        // Elements 0 to 3 of the result fill the day, hour, minute and second views in that order.
        if (countdown > 0) {
            String[] countdownArray = TimeUtils.mili2Time(countdown*1000, true);
            String day = countdownArray[0];
            String hour = countdownArray[1];
            String minute = countdownArray[2];
            String second = countdownArray[3];

            dayView.setText("" + day);
            hourView.setText("" + hour);
            minuteView.setText("" + minute);
            secondView.setText("" + second);
        } else {
            dayView.setText("" + 0);
            hourView.setText("" + "00");
            minuteView.setText("" + "00");
            secondView.setText("" + "00");
        }

    }

    public interface SubItemListener {

        /**
         * LimitAdapter fills these arguments by position with the classifygameId, 0, jumpId, the
         * classifygameId again and the game name.
         */
        void onItemClick(int gamePackId, int recommendCardPos, int jumpUrl, int cardId, String toolName);

        void onMoreClick(int jumpId);
    }

    /**
     * An inner, non-static class, so its handlers read the holder's jumpId at click time.
     */
    class LimitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        Context context;
        List<RecommendListResult.DataPageBean.ResultBean.DisGameListBean> games;
        SubItemListener listener;

        public void setListener(SubItemListener listener) {
            this.listener = listener;
        }

        public LimitAdapter(Context context, List<RecommendListResult.DataPageBean.ResultBean.DisGameListBean> games) {
            this.context = context;
            this.games = games;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // getItemViewType returns the position, so the last position, games.size(), gets the
            // more cell. With 3 games the count is 4: positions 0 to 2 are game cells and position
            // 3 is the more cell. Since every position has its own type, a holder is never reused
            // at another position.
            if (viewType == getItemCount() - 1) {
                return LimitMoreViewHolder.create(context, parent);
            }
            return LimitSubItemViewHolder.create(context, parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof LimitSubItemViewHolder) {
                // Binding and the click listener are skipped when Che.ck(games, position).NK() is
                // true.
                if (Che.ck(games, position).NK()) {
                    return;
                }
                RecommendListResult.DataPageBean.ResultBean.DisGameListBean bean = games.get(position);
                LimitSubItemViewHolder limitSubItemViewHolder = (LimitSubItemViewHolder) holder;
                limitSubItemViewHolder.bind(bean);
                limitSubItemViewHolder.itemView.setOnClickListener(v -> {
                    onItemClick(bean, v);
                });
            } else {
                // Any holder other than a game cell is the more cell. Its tap uses the adapter's
                // listener, not the holder's.
                holder.itemView.setOnClickListener(this::onMoreClick);
            }
        }

        private void onItemClick(RecommendListResult.DataPageBean.ResultBean.DisGameListBean bean, View v) {
            if (listener != null) {
                listener.onItemClick(bean.getClassifygameId(),0,jumpId,bean.getClassifygameId(),bean.getGamename());
            }
        }

        private void onMoreClick(View view) {
            if (listener != null && jumpId != 0) {
                listener.onMoreClick(jumpId);
            }
        }

        @Override
        public int getItemCount() {
            // The extra slot is the more cell, so an empty games list still yields one item.
            return games.size()+1;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }
}
