/*
 * Shows a searchable, paged two-column grid of game servers and reports the chosen server, search
 * requests and OS choices through ServerFilterListener. The popup never fetches data itself.
 * Typing, or scrolling to the end of the grid, calls onSearch with a page number, and the caller
 * answers with loadServers on success or loadMoreFailed on error. currentPage and totalPages are
 * shared by these paths and must stay in step, because loadServers uses currentPage to decide
 * whether to replace the list or append to it.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.GetServerListResult;
import com.dalsalor.buff.mvp.ui.adapter.ServerAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ServerFilterPopup extends PopupWindow implements BaseQuickAdapter.RequestLoadMoreListener {

    private View rootView ;

    ServerAdapter adapter;

    ServerFilterListener listener ;


    GetServerListResult serverList ;
    RecyclerView recyclerView;
    EditText searchInput;
    /**
     * Starts at 1 and changes only through search (reset to 1), load-more (+1) and loadMoreFailed
     * (-1, never below 1).
     */
    int currentPage=1;
    /**
     * Stays 0 until the first loadServers, so a load-more request before any data arrives ends the
     * list.
     */
    int totalPages ;

    /**
     * Setting empty text still fires afterTextChanged, so this also resets to page 1 and asks the
     * listener for an unfiltered search.
     */
    public void clearSearch(){
        searchInput.setText("");
    }

    public void loadServers(GetServerListResult serverList){
        // The result and its data page must be non-null; totalPages is refreshed from every
        // response.
        totalPages = serverList.getDataPage().getTotalPages();
        // On page 1, a fixed entry with server id 0 is inserted at the head of the given result
        // list, which changes the caller's list, and that list replaces the grid contents.
        if(currentPage == 1){
            GetServerListResult.DataPageBean.ResultBean allResultBean = new GetServerListResult.DataPageBean.ResultBean();
            allResultBean.setServerName("随便看看");
            allResultBean.setServerid(0);
            serverList.getDataPage().getResult().add(0, allResultBean);
            adapter.setNewData(serverList.getDataPage().getResult());
        }else if(currentPage>1){
            // Later pages are appended, and loadMoreComplete releases the load-more footer for the
            // next request.
            adapter.addData(serverList.getDataPage().getResult());
            adapter.loadMoreComplete();
        }

    }

    /**
     * Rolls the page back so the next load-more asks for the same page again: a failed page 3
     * leaves currentPage at 2, and the next request is for page 3 once more.
     */
    public void loadMoreFailed(){
        if(currentPage > 1){
            currentPage--;
        }
        adapter.loadMoreFail();
    }

    public ServerFilterPopup(Context context, final ServerFilterListener listener) {
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_market__service_filter, null);

        this.listener = listener ;
        recyclerView = rootView.findViewById(R.id.rv_list);
        searchInput = rootView.findViewById(R.id.et_search);

        serverList = new GetServerListResult();
        // The adapter starts on the result list of a new GetServerListResult; real data reaches it
        // only through loadServers.
        adapter = new ServerAdapter(context , R.layout.item_select_server , serverList.getDataPage().getResult());
        recyclerView.setLayoutManager(new GridLayoutManager(context , 2));
        recyclerView.setAdapter(adapter);

        adapter.setOnLoadMoreListener(this, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's own data, which on page 1 includes the leading
                // entry, so picking that entry reports server id 0.
                listener.onServerSelected(((ServerAdapter)adapter).getData().get(position).getServerid() , ((ServerAdapter)adapter).getData().get(position).getServerName());
                dismiss();
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit restarts at page 1, so the response goes through the replacing branch
                // of loadServers.
                currentPage=1;
                listener.onSearch(currentPage , s.toString());
            }
        });

        rootView.findViewById(R.id.v).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //设置弹出窗体的View
        this.setContentView(rootView);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.Up_Down_Animation);
    }





    @Override
    public void onLoadMoreRequested() {
        // With totalPages 3: at page 1 or 2 the page is incremented and requested; at page 3 the
        // footer shows its end state and no request is sent.
        if(currentPage< totalPages){
            adapter.setEnableLoadMore(true);
            currentPage++;
            // The current search text is sent again, so later pages stay filtered by the same key.
            listener.onSearch(currentPage , searchInput.getText()!=null?searchInput.getText().toString():"");
        }else{
            adapter.loadMoreEnd();
        }
    }

    public interface ServerFilterListener{

        void onServerSelected(int serverId , String serverName);
        void onOsSelected(int osType);//0不限1安卓2苹果
        /**
         * page counts from 1, and searchkey is the raw field text, which may be empty.
         */
        void onSearch(int page , String searchkey);

    }
}
