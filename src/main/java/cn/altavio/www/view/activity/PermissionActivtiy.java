/*
 * Shows a two-level permission tree as a checkable list and returns the chosen permission ids to
 * the caller. initView reads the starting ids from the intent and builds the outer adapter;
 * doBusiness fetches the tree, marks the entries whose ids are in that list, and refreshes. Rows
 * and their grids of children change flags on shared PermissionResponse objects, and the outer
 * adapter's callback rebuilds permisstions from those flags. Back or toolbar navigation returns
 * permisstions with RESULT_OK, while the copy button gets another id list from
 * UserSetListViewActivity and reloads with it.
 */
package cn.altavio.www.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.PermissionResponse;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionActivtiy extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Request code for the copy screen; onActivityResult acts only on results that carry it
     * together with RESULT_OK.
     */
    private static final int RESULT_CODE_PERMISSTION  = 0X001;
    /**
     * Top-level entries, shared with permissionAdapter by reference, so doBusiness refills this
     * same list in place and never replaces it.
     */
    private ArrayList<PermissionResponse> permissionResponses;
    @BindView(R.id.lv_per)
    ListView lv_per;
    private PermissionAdapter permissionAdapter;
    /**
     * Selected permission ids: read from the intent, replaced by a copy result, rebuilt by the
     * adapter callback whenever rows are drawn or clicked, and handed back to the caller on exit.
     */
    private ArrayList<String> permisstions;
    private String name;
    /**
     * Sent as the name extra to UserSetListViewActivity when copying, while name is only used in
     * the title.
     */
    private String name2;

    @Override
    public int bindLayout() {
        return R.layout.activity_permisstion;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this,toolbar, "");
        // Null when the caller sent no such extra; doBusiness then leaves the flags exactly as the
        // server sent them.
        permisstions = getIntent().getStringArrayListExtra("permisstions");
        name = getIntent().getStringExtra("name");
        name2 = getIntent().getStringExtra("name2");
        tv_save.setText("拷贝");
        tv_center.setText(name+"权限设置");
        permissionResponses  = new ArrayList<>();
         // The callback runs on every row bind and click, so permisstions tracks the current
         // flags. A childless top-level entry adds its own id when flagged, and a parent adds only
         // its flagged children's ids, never its own. Example: leaf L flagged, plus parent P with
         // child A flagged and child B not, gives [L, A].
         permissionAdapter = new PermissionAdapter(permissionResponses, this, new CallBack() {
            @Override
            public void resopnse(ArrayList<PermissionResponse> permissionResponses) {
                    // A new list on each call, so ids that are no longer flagged drop out instead
                    // of piling up.
                    permisstions = new ArrayList<>();
                    if (permissionResponses != null) {
                        for (int i = 0; i < permissionResponses.size(); i++) {
                            // An entry with a null child list contributes nothing, even when it is
                            // flagged; the load gives each top-level entry a list.
                            if (permissionResponses.get(i).getChildren() != null) {
                               if (permissionResponses.get(i).getChildren().size() == 0){
                                   if (permissionResponses.get(i).getFlag() == 1){
                                       permisstions.add(permissionResponses.get(i).getPermissionId());
                                   }

                               }else {
                                   for (int i1 = 0; i1 < permissionResponses.get(i).getChildren().size(); i1++) {
                                       if (permissionResponses.get(i).getChildren().get(i1).getFlag() == 1) {
                                           permisstions.add(permissionResponses.get(i).getChildren().get(i1).getPermissionId());
                                       }
                                   }
                               }

                            }

                        }

                    }
            }
        });
        lv_per.setAdapter(permissionAdapter);
        // Toolbar navigation hands back the current selection rather than just closing the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putStringArrayListExtra("permisstions",   permisstions);
                setResult(RESULT_OK,data);
                finish();
            }
        });

    }

    /**
     * Opens UserSetListViewActivity to pick whose permissions to copy; its answer comes back in
     * onActivityResult under RESULT_CODE_PERMISSTION.
     */
    @OnClick(R.id.tv_save)
    void tv_save(){
        Intent intent = new Intent(this, UserSetListViewActivity.class);
        intent.putExtra("name",   name2);
        startActivityForResult(intent, RESULT_CODE_PERMISSTION);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the selection with RESULT_OK in the same way as toolbar navigation.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            Intent data = new Intent();
            data.putStringArrayListExtra("permisstions",   permisstions);
            setResult(RESULT_OK,data);
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void doBusiness() {
        // Fetches the permission tree. The reply passes through HttpResultFuncAll, and onNext then
        // picks one of three outcomes from ret and errcode.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().permissionsList()
                .map(new HttpResultFuncAll<ArrayList<PermissionResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PermissionResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PermissionResponse>> globalResponse) {
                // This ret and errcode pair sends the user back to login. The message is stored
                // under showErrorMsg, removeToTop runs, and the top activity, if any, starts
                // LoginActivity and finishes itself.
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }
                else if (globalResponse.errcode == 0) {
                    // reloads after a copy must not append to the previous entries
                    permissionResponses.clear();
                    permissionResponses.addAll(globalResponse.data);
                    // A top-level leaf may come with a null child list, as leaves do; it is a
                    // permission of its own, as one with an empty list is.
                    for (int i = 0; i < permissionResponses.size(); i++) {
                        if (permissionResponses.get(i).getChildren() == null) {
                            permissionResponses.get(i).setChildren(new ArrayList<>());
                        }
                    }
                    // Reflagging happens only when there is an id list. Each flag is reset to 0
                    // first, so only membership in permisstions counts and flags sent by the
                    // server do not.
                    if (permisstions != null) {
                        for (int i = 0; i < permissionResponses.size(); i++) {
                            permissionResponses.get(i).setFlag(0);
                            if (permissionResponses.get(i).getChildren() != null) {
                                if (permissionResponses.get(i).getChildren().size() == 0){
                                    // A leaf is checked when its trimmed id equals any trimmed id
                                    // in the list.
                                    for (int j = 0;j < permisstions.size();j++){
                                        if (permissionResponses.get(i).getPermissionId().toString().trim().equals(permisstions.get(j).toString().trim())){
                                            permissionResponses.get(i).setFlag(1);
                                        }
                                    }

                                }else {
                                    // temp counts matching children, and the parent is checked
                                    // only when temp reaches the child count. Example: children A,
                                    // B and C with the list [A, C] give temp 2 of 3, so A and C
                                    // are checked and the parent stays 0.
                                    int temp = 0;
                                    for (int j = 0; j < permissionResponses.get(i).getChildren().size(); j++) {
                                        permissionResponses.get(i).getChildren().get(j).setFlag(0);
                                        for (int k = 0; k < permisstions.size(); k++) {
                                            if (permissionResponses.get(i).getChildren().get(j).getPermissionId().toString().trim().equals(permisstions.get(k).toString().trim())) {
                                                permissionResponses.get(i).getChildren().get(j).setFlag(1);
                                                temp++;
                                            }
                                        }
                                    }
                                    if (temp == permissionResponses.get(i).getChildren().size()){
                                        permissionResponses.get(i).setFlag(1);
                                    }
                                }
                            }
                        }
                    }

                    // Redrawing the rows also runs the callback, which rebuilds permisstions from
                    // the new flags.
                    permissionAdapter.notifyDataSetChanged();
                } else {
                    // Any other errcode only shows the server message; the list keeps its previous
                    // contents.
                    ToolDialog.setReponse(mContext,globalResponse.msg);
                }
            }
        }, this));

    }
    @Override public void resume() {}

    @Override public void destroy() {}

    /**
     * No options menu and no refresh broadcast for this screen.
     */
    @Override public int setMenuResId() {
        return 0;
    }

    @Override public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Lists the top-level entries. Each row has its own check and a three-column grid of its
     * children, and toggling either one updates the shared flags and reports the whole list
     * through callBack.
     */
    class PermissionAdapter extends BaseAdapter{

        private ArrayList<PermissionResponse> permissionDataentity;

        private Context context;

        private CallBack callBack;

        public PermissionAdapter(ArrayList<PermissionResponse> permissionDataentity, Context context,CallBack callBack) {
            this.permissionDataentity = permissionDataentity;
            this.context = context;
            this.callBack = callBack;
        }

        //清空子条目
        public void clear(){
            this.permissionDataentity.clear();
        }

        //批量添加子条目
        public void addAll(List<? extends PermissionResponse> mlist){
            if (mlist != null && mlist.size()>0) {
                for (int i = 0; i < mlist.size(); i++) {
                    this.permissionDataentity.add(mlist.get(i));
                }
                this.notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return permissionDataentity.size();
        }

        @Override
        public Object getItem(int position) {
            return permissionDataentity.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            PermissionActivtiy.PermissionAdapter.ViewHolder viewHolder = null;

            // A recycled row reuses the holder stored in its tag instead of looking up its views
            // again.
            if (convertView == null) {

                convertView = LayoutInflater.from(context).inflate(R.layout.item_permisstion, parent,false);

                viewHolder = new PermissionActivtiy.PermissionAdapter.ViewHolder(convertView);

                convertView.setTag(viewHolder);

            } else {
                viewHolder = (PermissionActivtiy.PermissionAdapter.ViewHolder) convertView.getTag();
            }
            viewHolder.linearLayout.setBackgroundColor(Color.parseColor("#dddddd"));

                viewHolder.textView.setText(permissionDataentity.get(position).getPermissionName());

            // The icon is set from the flag on every bind, because a recycled row may have shown
            // another entry before.
            if (permissionDataentity.get(position).getFlag() == 1){
                viewHolder.imageView.setImageResource(R.drawable.enable_check);
            }else {
                viewHolder.imageView.setImageResource(R.drawable.unenable_check);
            }
            if (permissionDataentity.get(position).getChildren() != null){

                // A new grid adapter is built on each bind around the entry's own child list, so
                // child clicks change the same objects that this adapter and doBusiness read.
                PermissionActivtiy.PermissionItemAdapter permissionItemAdapter = new PermissionActivtiy.PermissionItemAdapter(permissionDataentity.get(position).getChildren(), context,new CallBack() {
                    @Override
                    public void resopnse(ArrayList<PermissionResponse> permissionResponses) {
                        // A parent is checked only when every child is: 3 of 3 flagged sets it to
                        // 1, and 2 of 3 sets it to 0.
                        if (permissionResponses != null) {
                            int temp = 0;
                            for (int i = 0; i < permissionResponses.size(); i++) {
                                if (permissionResponses.get(i).getFlag() == 1) {
                                    temp ++;
                                }
                            }
                            if (temp == permissionResponses.size()) {
                                permissionDataentity.get(position).setFlag(1);
                            } else {
                                permissionDataentity.get(position).setFlag(0);
                            }
                        }
                        permissionDataentity.get(position).setChildren(permissionResponses);
                        // Redrawing updates the parent's icon and, through the bind-time callback,
                        // permisstions.
                        notifyDataSetChanged();
                    }
                });

                viewHolder.gridView.setNumColumns(3);

                viewHolder.gridView.setAdapter(permissionItemAdapter);

            } else {
                // A childless entry clears the grid, so a recycled row does not keep showing
                // another entry's children.
                viewHolder.gridView.setAdapter(null);
            }


            PermissionActivtiy.PermissionAdapter.ViewHolder finalViewHolder = viewHolder;
            // A new listener is attached on each bind, so it acts on the position this row
            // currently shows.
            viewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling a parent gives all its children the same state, so one row click
                    // selects or clears the whole group.
                    if (permissionDataentity.get(position).getFlag() == 1){
                        finalViewHolder.imageView.setImageResource(R.drawable.unenable_check);
                        permissionDataentity.get(position).setFlag(0);
                        if (permissionDataentity.get(position).getChildren() != null){
                            for (int i = 0;i < permissionDataentity.get(position).getChildren().size();i++){
                                permissionDataentity.get(position).getChildren().get(i).setFlag(0);
                            }
                        }

                    }else {
                        finalViewHolder.imageView.setImageResource(R.drawable.enable_check);
                        permissionDataentity.get(position).setFlag(1);
                        if (permissionDataentity.get(position).getChildren() != null){
                            for (int i = 0;i < permissionDataentity.get(position).getChildren().size();i++){
                                permissionDataentity.get(position).getChildren().get(i).setFlag(1);
                            }
                        }
                    }
                    callBack.resopnse(permissionDataentity);
                    notifyDataSetChanged();
                }
            });
            // Reporting on every bind keeps permisstions current even before any click, for
            // example right after doBusiness has flagged entries from a copy.
            callBack.resopnse(permissionDataentity);
            return convertView;
        }

        /**
         * Holds the views of one inflated item_permisstion row, found once and kept in the row's
         * tag.
         */
        private class ViewHolder {
            private ImageView imageView;
            private TextView textView;
            private LinearLayout linearLayout;
            private GridView gridView;
            ViewHolder(View view) {
                imageView = (ImageView) view.findViewById(R.id.iv_show);
                textView = (TextView) view.findViewById(R.id.tv_title);
                linearLayout = (LinearLayout) view.findViewById(R.id.linear_xuan);
                gridView = (GridView) view.findViewById(R.id.gv_item);
            }
        }
    }

    /**
     * Grid of one parent's children. Its list is that parent's own children list, so flag changes
     * land on the shared objects.
     */
    class PermissionItemAdapter extends BaseAdapter{

        private ArrayList<PermissionResponse> permissionDataentity;

        private Context context;

        private CallBack callBack;

        public PermissionItemAdapter(ArrayList<PermissionResponse> permissionDataentity, Context context, CallBack callBack) {
            this.permissionDataentity = permissionDataentity;
            this.context = context;
            this.callBack = callBack;
        }


        @Override
        public int getCount() {
            return permissionDataentity.size();
        }

        @Override
        public Object getItem(int position) {
            return permissionDataentity.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {


            PermissionActivtiy.PermissionItemAdapter.ViewHolder viewHolder = null;

            if (convertView == null) {

                convertView = LayoutInflater.from(context).inflate(R.layout.item_type_search, parent,false);

                viewHolder = new PermissionActivtiy.PermissionItemAdapter.ViewHolder(convertView);

                convertView.setTag(viewHolder);

            } else {
                viewHolder = (PermissionActivtiy.PermissionItemAdapter.ViewHolder) convertView.getTag();
            }

            viewHolder.tv_content.setTextColor(Color.parseColor("#333333"));

            viewHolder.tv_content.setText(permissionDataentity.get(position).getPermissionName());

            if (permissionDataentity.get(position).getFlag() == 1){
                viewHolder.iv_icon.setImageResource(R.drawable.enable_check);
            }else {
                viewHolder.iv_icon.setImageResource(R.drawable.unenable_check);
            }

            PermissionActivtiy.PermissionItemAdapter.ViewHolder finalViewHolder = viewHolder;
            viewHolder.ll_bac_item_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click flips only this child. The parent's state and the redraw come from
                    // callBack, which recomputes the parent from all its siblings.
                    if (permissionDataentity.get(position).getFlag() == 1){
                        finalViewHolder.iv_icon.setImageResource(R.drawable.unenable_check);
                        permissionDataentity.get(position).setFlag(0);
                    }else {
                        finalViewHolder.iv_icon.setImageResource(R.drawable.enable_check);
                        permissionDataentity.get(position).setFlag(1);
                    }
                    callBack.resopnse(permissionDataentity);
                }
            });

            return convertView;
        }

        class ViewHolder {
            View view;
            LinearLayout ll_bac_item_bottom;
            ImageView iv_icon;
            TextView tv_content;
            public ViewHolder(View view) {
                this.view = view;
                ll_bac_item_bottom = view.findViewById(R.id.ll_bac_item_bottom);
                iv_icon = view.findViewById(R.id.iv_icon);
                tv_content = view.findViewById(R.id.tv_content);
            }
        }
    }

    /**
     * Receives the full list after flag changes, and implementers read the state from the flags in
     * it.
     */
    public interface CallBack{
        void resopnse(ArrayList<PermissionResponse> permissionResponses);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A copy result replaces the selection and reloads the tree so the flags follow the copied
        // ids. If the extra is absent, permisstions becomes null and the reload keeps the server's
        // flags.
        if (requestCode == RESULT_CODE_PERMISSTION && resultCode == RESULT_OK) {
            permisstions = null;
            permisstions =data.getStringArrayListExtra("permisstions");
            doBusiness();
        }
    }
}
