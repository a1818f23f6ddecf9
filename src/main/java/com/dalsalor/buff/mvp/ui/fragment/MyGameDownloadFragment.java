/*
 * Connects the download-task list to its presenter and to the downloader's progress broadcasts.
 * initData builds the adapter and registers a DownloadProgressReceiver on the host activity, which
 * updates the adapter's rows. It then requests the task list. Every request, whether from
 * initData, onResume or the event, is answered in onDownloadTasks, which replaces the adapter's
 * whole list. Deleting goes through a confirmation dialog before the presenter is called. The
 * receiver is kept from initData until onDestroyView, where it is unregistered from the host
 * activity.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerMyGameDownloadComponent;
import com.dalsalor.buff.di2.MyGameDownloadModule;
import com.dalsalor.buff.download.DownloadProgressReceiver;
import com.dalsalor.buff.mvp.contract.DownloadTaskContract;
import com.dalsalor.buff.mvp.presenter.MyGameDownloadPresenter;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.adapter.MyGameDownloadAdapter;
import com.dalsalor.common.db.entity.DownloadTask;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.List;

/**
 * 下载管理 (MyGameFragment's tab 1): the download tasks, newest first, each with its download
 * button (start, pause, go on, install, open) and a delete button. The list follows the
 * downloader's progress broadcasts and is loaded again when a download starts or a game is
 * installed ("to_download_activity") and when the page comes back.
 */
public class MyGameDownloadFragment extends BaseFragment<MyGameDownloadPresenter> implements DownloadTaskContract.View2 {

    private RecyclerView recyclerView;
    private TextView emptyView;
    private MyGameDownloadAdapter adapter;
    /**
     * Kept only so onDestroyView can unregister the same instance that initData registered.
     */
    private DownloadProgressReceiver progressReceiver;

    public static MyGameDownloadFragment newInstance() {
        return new MyGameDownloadFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyGameDownloadComponent.builder()
                .appComponent(appComponent)
                .myGameDownloadModule(new MyGameDownloadModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_game_download, container, false);
        recyclerView = view.findViewById(R.id.rv_my_game_download);
        emptyView = view.findViewById(R.id.tv_my_game_download_empty);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter = new MyGameDownloadAdapter(getActivity());
        adapter.setOnTaskListener(new MyGameDownloadAdapter.OnTaskListener() {
            @Override
            public void onDelete(DownloadTask task) {
                confirmDelete(task);
            }

            @Override
            public void onOpen(DownloadTask task) {
                // A task whose game id is 0 has no game page to open, so the tap does nothing; a
                // detached fragment also has no activity to start from.
                if (getActivity() != null && task.getClassifygameId() != 0) {
                    GameInfoActivity.start(getActivity(), task.getClassifygameId());
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        if (getActivity() != null) {
            // The receiver is given the adapter so progress broadcasts update the shown rows.
            // register returns the receiver, which is stored for unregistering.
            progressReceiver = new DownloadProgressReceiver(adapter).register(getActivity());
        }
        mPresenter.loadDownloadTasks();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is built in initData, so this check skips the reload whenever the adapter
        // has not been created yet.
        if (adapter != null) {
            mPresenter.loadDownloadTasks();
        }
    }

    private void confirmDelete(DownloadTask task) {
        if (getActivity() == null) {
            return;
        }
        new AlertDialog.Builder(getActivity())
                .setMessage("确定删除该下载任务吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", (dialog, which) -> mPresenter.deleteTask(task))
                .show();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "to_download_activity")
    private void onDownloadListChanged(String value) {
        // The event can arrive before injection or initData, when there is nothing to reload into.
        if (mPresenter != null && adapter != null) {
            mPresenter.loadDownloadTasks();
        }
    }

    @Override
    public void onDownloadTasks(List<DownloadTask> downloadTasks) {
        // The new list replaces the old one and the whole view is redrawn, so deleted or newly
        // added tasks appear without per-row bookkeeping.
        adapter.setDataList(downloadTasks);
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(downloadTasks.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Unregisters from the host activity, the same one it was registered on. Clearing the
        // field afterwards stops a second call from unregistering it again.
        if (progressReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(progressReceiver);
        }
        progressReceiver = null;
        super.onDestroyView();
    }

    @Override
    public void b_(@NonNull String message) {
        // Empty messages and a detached fragment are both skipped, since the toast needs a
        // context.
        if (getContext() != null && !TextUtils.isEmpty(message)) {
            ToastUtil.showShort(getContext(), message);
        }
    }
}
