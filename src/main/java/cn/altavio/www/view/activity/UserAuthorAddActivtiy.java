/*
 * Lets the user create, copy or edit a permission group. It reads the group's id, name, remark,
 * selected permission ids and copy flag from the launching Intent, and fetches the stored group
 * first when an id is given. It then loads the full permission tree and marks which entries are
 * selected. The tree is a ListView of parent rows, each holding a three-column GridView of child
 * entries; both levels toggle a flag on the shared PermissionResponse objects, and every row bind
 * pushes the whole tree through a callback that rebuilds the selected id list. Saving sends that
 * list with the name and remark as an add or update request, and a session-expired reply sends the
 * user to the login screen.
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
import android.widget.EditText;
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
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.PermissionResponse;
import cn.altavio.www.view.modle.UroleAdd;
import cn.altavio.www.view.modle.UroleResponse;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The network replies reached from doBusiness write into permissionAdapter and
 * permissionResponses, so both rely on initView having created them first.
 */
public class UserAuthorAddActivtiy extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.lv_per)
    ListView lv_per;
    /**
     * Backing list of the top-level adapter. The same list object is handed to PermissionAdapter,
     * so adding to it here and calling notifyDataSetChanged is how new rows appear.
     */
    private ArrayList<PermissionResponse>permissionResponses;
    /**
     * Currently selected permission ids, sent on save and returned by the toolbar back arrow. The
     * list starts from the Intent, may be replaced by the stored group's ids, and is rebuilt from
     * the tree flags each time the top-level adapter binds a row.
     */
    private ArrayList<String>permisstions;
    private UroleAdd mUroleAdd;
    /**
     * Non-null means an existing group was passed in; it selects the info request in doBusiness,
     * and it selects the update path on save unless copy mode is on.
     */
    private String uroleId;
    private String urolename;
    private String urolemark;
    /**
     * Read from the Intent with -1 as the default, so a caller that omits it gets the non-copy
     * behaviour.
     */
    private int isfuzhi=-1;//是否复制状态  1：复制，其他：不复制

    @BindView(R.id.et_adduserauthor_name)
    EditText et_adduserauthor_name;
    @BindView(R.id.et_adduserauthor_mark)
    EditText et_adduserauthor_mark;

    /**
     * Validates the trimmed name and picks the request. With no uroleId, or with uroleId in copy
     * mode (isfuzhi 1), a new group is added; otherwise the group with uroleId is updated. A
     * whitespace-only name trims to empty and is rejected with a dialog.
     */
    @OnClick(R.id.tv_save)
    void tv_save(){
        String quanxianzuname = et_adduserauthor_name.getText().toString().trim();
        if (quanxianzuname==null||quanxianzuname.equals("")){
            ToolDialog.setReponse(mContext,"权限组名称不能为空,\n请输入权限组名称");
        }else {
            // Shadows the urolemark field: the remark sent is what the input holds now, not the
            // value from the Intent.
            String urolemark = et_adduserauthor_mark.getText().toString().trim();
            if (uroleId ==null){
                SaveQuanxianzu(quanxianzuname,urolemark,permisstions);
            }else {
                if (isfuzhi ==1){
                    SaveQuanxianzu(quanxianzuname,urolemark,permisstions);
                }else {
                    UpdateQuanxianzu(quanxianzuname,urolemark,permisstions,uroleId);
                }
            }
        }
    }
    /**
     * Request code matched in onActivityResult; a result under it replaces the selection and
     * reloads the data.
     */
    private static final int RESULT_CODE_PERMISSTION=1;
    /**
     * Builds the add-group request body with client category 4, the app version and the stored
     * session id, then subscribes through a ProgressSubscriber bound to this activity. The remark
     * and permission-id setters are only called with non-empty values, so an empty remark or an
     * empty selection leaves those setters uncalled.
     */
    private void SaveQuanxianzu(String quanxianzuname, String urolemark, ArrayList<String> permisstions) {
        mUroleAdd = new UroleAdd();
        mUroleAdd.clientCategory = 4;
        mUroleAdd.clientVersion = ToolSysEnv.getVersionName();
        mUroleAdd.sessionId = ToolFile.getString("sp_user_session");
        mUroleAdd.setUroleName(quanxianzuname);
        if (urolemark!=null&&!urolemark.equals("")) {
            mUroleAdd.setRemark(urolemark);
        }
        if (permisstions!=null&&permisstions.size()>0) {
            mUroleAdd.setPermissionIds(permisstions);
        }

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().addUrole(mUroleAdd)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<UroleResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UroleResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<UroleResponse>> globalResponse) {
                // A reply with ret 2 and this error code is handled as a lost session. The message
                // is stored under showErrorMsg, removeToTop is called, and the activity then on
                // top starts LoginActivity and finishes itself.
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (globalResponse.errcode == 0) {
                    // errcode 0 means success: RESULT_OK is returned with an empty Intent and the
                    // screen closes. Any other code shows the server message and leaves the screen
                    // open.
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }
        }, this));
    }

    /**
     * Same body and reply handling as SaveQuanxianzu, but it also carries uroleId and calls the
     * update endpoint, so the existing group is changed in place instead of a new one being
     * created.
     */
    private void UpdateQuanxianzu(String quanxianzuname, String urolemark, ArrayList<String> permisstions, String uroleId) {
        mUroleAdd = new UroleAdd();
        mUroleAdd.clientCategory = 4;
        mUroleAdd.clientVersion = ToolSysEnv.getVersionName();
        mUroleAdd.sessionId = ToolFile.getString("sp_user_session");
        mUroleAdd.setUroleName(quanxianzuname);
        mUroleAdd.setUroleId(uroleId);
        if (urolemark!=null&&!urolemark.equals("")) {
            mUroleAdd.setRemark(urolemark);
        }
        if (permisstions!=null&&permisstions.size()>0) {
            mUroleAdd.setPermissionIds(permisstions);
        }

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().updateUrole(mUroleAdd)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<UroleResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UroleResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<UroleResponse>> globalResponse) {
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (globalResponse.errcode == 0) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }
        }, this));
    }

    /**
     * Fetches one stored group and then continues with getPmsList both on success and on an
     * ordinary error, so the tree is still shown when the info call fails. Only the
     * session-expired branch skips loading the tree.
     */
    private void getQuanxianzuInfo(String uroleId) {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getInfoUrole(uroleId)
                .map(new HttpResultFuncAll<GlobalResponse<UroleResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<UroleResponse>>() {
            @Override
            public void onNext(GlobalResponse<UroleResponse> globalResponse) {
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (globalResponse.errcode == 0) {
                    if (globalResponse.data!=null){
                        ArrayList<String> permissionIds = globalResponse.data.getPermissionIds();
                        // Only a non-empty server list replaces the selection; an empty or missing
                        // list keeps the ids that came from the Intent. An existing list is
                        // cleared and refilled, while a null one is created.
                        if (permissionIds!=null&&permissionIds.size()>0){
                            if (permisstions==null){
                                permisstions=new ArrayList<>();
                            }else {
                                permisstions.clear();
                            }
                            permisstions.addAll(permissionIds);
                        }
                    }

                    // getPmsList runs only after the selection is settled, because it derives the
                    // check flags from permisstions at the moment the tree arrives.
                    getPmsList();
                }else {
                    getPmsList();
                    ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }
        }, this));


    }

    @Override
    public int bindLayout() {
        return R.layout.activity_userauthor_add;
    }

    /**
     * Reads the Intent extras, prefills the form, and creates the adapter and its callback. Absent
     * extras leave the fields at null or -1.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this,toolbar,"");

        if(getIntent().hasExtra("permisstions")){
            permisstions = getIntent().getStringArrayListExtra("permisstions");
        }
        if (getIntent().hasExtra("uroleId")){
            uroleId = getIntent().getStringExtra("uroleId");
        }
        if (getIntent().hasExtra("urolename")){
            urolename = getIntent().getStringExtra("urolename");
        }
        if (getIntent().hasExtra("urolemark")){
            urolemark = getIntent().getStringExtra("urolemark");
        }
        if (getIntent().hasExtra("isfuzhi")){
            isfuzhi = getIntent().getIntExtra("isfuzhi",-1);
        }

        // Prefill happens only when editing: it needs an existing uroleId and no copy mode. A
        // copied group therefore starts with a blank name and remark while still inheriting the
        // source group's permissions. The remark is also skipped when it is the literal text null.
        if (uroleId!=null&&urolemark!=null&&!urolemark.equals("")&&!urolemark.equals("null")&&isfuzhi !=1){
            et_adduserauthor_mark.setText(urolemark);
        }
        if (uroleId!=null&&urolename!=null&&!urolename.equals("")&&isfuzhi !=1){
            et_adduserauthor_name.setText(urolename);
        }


        tv_save.setText("保存");
        tv_center.setText("添加权限组");
        permissionResponses = new ArrayList<>();
        // The callback rebuilds permisstions from the tree flags. A parent with an empty children
        // list contributes its own id when flagged. A parent with children contributes only its
        // flagged children's ids, never its own. A parent whose children list is null contributes
        // nothing. Example: parent A with no children and flagged, plus parent B with child B1
        // flagged and B2 not, gives [A, B1].
        permissionAdapter = new PermissionAdapter(permissionResponses, UserAuthorAddActivtiy.this, new CallBack() {
            @Override
            public void resopnse(ArrayList<PermissionResponse> permissionDataentity) {
                // The list is replaced rather than cleared, so the list read by the back arrow or
                // by save is the one from the latest bind or click.
                permisstions = new ArrayList<>();

                if (permissionDataentity!=null){
                    for (int i = 0; i < permissionDataentity.size(); i++) {
                        if (permissionDataentity.get(i).getChildren()!=null){
                            if (permissionDataentity.get(i).getChildren().size()==0){
                                if (permissionDataentity.get(i).getFlag()==1){
                                    permisstions.add(permissionDataentity.get(i).getPermissionId());
                                }
                            }else {
                                for (int j = 0; j < permissionDataentity.get(i).getChildren().size(); j++) {
                                    if (permissionDataentity.get(i).getChildren().get(j).getFlag()==1){
                                        permisstions.add(permissionDataentity.get(i).getChildren().get(j).getPermissionId());
                                    }
                                }
                            }
                        }
                    }
                }
            }

        });
        lv_per.setAdapter(permissionAdapter);
        // The toolbar back arrow returns the current selection to the caller with RESULT_OK. The
        // hardware back key in onKeyDown finishes without attaching it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("permisstions",permisstions);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }



    /**
     * The hardware back key finishes without calling setResult here, so the caller gets no
     * permission list from this path. The event is still passed to the superclass afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void resume() {

    }

    /**
     * Entry point for loading. With a uroleId, the stored group is fetched first and getPmsList is
     * chained from its reply; otherwise the tree loads straight away, using the Intent's selection
     * if there is one.
     */
    @Override
    public void doBusiness() {
        if (uroleId!=null){
            getQuanxianzuInfo(uroleId);
        }else {
            getPmsList();
        }


    }

    private PermissionAdapter permissionAdapter;
    /**
     * Loads the whole permission tree and appends it to the adapter's backing list. When a
     * selection exists, every flag is first reset to 0 and then rewritten from the selection. When
     * permisstions is null, the flags are kept as delivered by the server.
     */
    private void getPmsList() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().permissionsList()
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PermissionResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PermissionResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PermissionResponse>> globalResponse) {
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }

                } else if (globalResponse.errcode == 0) {
                    // Appends rather than replaces, so any rows already in permissionResponses
                    // stay in front of the new ones.
                    permissionResponses.addAll(globalResponse.data);
                    if (permisstions!=null){
                        for (int i = 0; i < permissionResponses.size(); i++) {
                            permissionResponses.get(i).setFlag(0);
                            if (permissionResponses.get(i).getChildren()!=null){
                                // Leaf parent: it is flagged when its trimmed id equals any
                                // trimmed selected id.
                                if (permissionResponses.get(i).getChildren().size()==0){
                                    for (int j = 0; j < permisstions.size(); j++) {
                                        if (permissionResponses.get(i).getPermissionId().toString().trim().equals(permisstions.get(j).toString().trim())){
                                            permissionResponses.get(i).setFlag(1);
                                        }
                                    }

                                }else {
                                    // acount counts matches between the children and the selected
                                    // ids, and the parent is flagged only when acount equals the
                                    // child count. Example: three children with two selected gives
                                    // 2, so the parent stays unflagged; all three selected gives
                                    // 3, and the parent is flagged. Each equal entry in the
                                    // selection adds one, so a repeated id counts twice.
                                    int acount=0;
                                    for (int j = 0; j < permissionResponses.get(i).getChildren().size(); j++) {
                                        permissionResponses.get(i).getChildren().get(j).setFlag(0);
                                        for (int k=0;k<permisstions.size();k++){
                                            if (permissionResponses.get(i).getChildren().get(j).getPermissionId().toString().trim().equals(permisstions.get(k).toString().trim())){
                                                permissionResponses.get(i).getChildren().get(j).setFlag(1);
                                                acount++;
                                            }
                                        }
                                    }
                                    if (acount == permissionResponses.get(i).getChildren().size()){
                                        permissionResponses.get(i).setFlag(1);
                                    }
                                }
                            }
                        }
                    }
                    // The redraw also fires the callback from each bound row, which turns these
                    // flags back into permisstions.
                    permissionAdapter.notifyDataSetChanged();
                } else {
                    ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }
        }, this));

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }
    /**
     * On RESULT_OK for the permission request code, the returned list replaces the selection (null
     * if the extra is missing). doBusiness then reloads, so the tree is flagged from the new ids.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RESULT_CODE_PERMISSTION:
                if (resultCode==RESULT_OK){
                    permisstions=null;
                    permisstions = data.getStringArrayListExtra("permisstions");
                    doBusiness();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Top-level list adapter over the shared PermissionResponse list. It changes flags on those
     * objects directly and reports the whole list to the activity's callback, so the selection
     * follows every change.
     */
    class PermissionAdapter extends BaseAdapter{
        private ArrayList<PermissionResponse> permissionDataentity;
        private Context context;
        private CallBack callBack;
        /**
         * Empties the shared backing list without triggering a redraw.
         */
        public void clear() {
            permissionDataentity.clear();
        }

        /**
         * Appends items one by one and redraws only when something was added, so empty or null
         * input causes no redraw.
         */
        public void addAll(List<? extends PermissionResponse> datas) {
            if (datas != null && datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    permissionDataentity.add(datas.get(i));
                }
                notifyDataSetChanged();
            }
        }

        public PermissionAdapter(ArrayList<PermissionResponse> permissionDataentity, Context context, CallBack callBack) {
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

        /**
         * Each bind sets the row's name and its check icon from the flag. It attaches a fresh
         * child grid adapter and a click listener that capture this position, then reports the
         * list to the activity callback.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Recycled rows keep their ViewHolder in the view tag, so the findViewById lookups
            // only run when a row is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.item_permisstion, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.linearLayout.setBackgroundColor(Color.parseColor("#dddddd"));
            viewHolder.textView.setText(permissionDataentity.get(position).getPermissionName());

            if (permissionDataentity.get(position).getFlag()==1){
                viewHolder.imageView.setImageResource(R.drawable.enable_check);
            }else {
                viewHolder.imageView.setImageResource(R.drawable.unenable_check);
            }

            // Only rows with a non-null children list get a child grid adapter, and a new one is
            // built over the same children list on every bind.
            if (permissionDataentity.get(position).getChildren()!=null){
                // Inside this callback, permissionDataentity is the child list passed in; the
                // top-level list is reached through PermissionAdapter.this. If every child is
                // flagged, the parent flag becomes 1, and any unflagged child makes it 0. Example:
                // 2 of 3 flagged gives acount 2, so the parent is cleared. The list is then stored
                // back as the children and the rows are redrawn, which rebuilds the grids and
                // fires the activity callback.
                PermissionItemAdapter itemAdapter = new PermissionItemAdapter(permissionDataentity.get(position).getChildren(), context, new CallBack() {
                    @Override
                    public void resopnse(ArrayList<PermissionResponse> permissionDataentity) {
                        if (permissionDataentity!=null){
                            int acount=0;
                            for (int i = 0; i <permissionDataentity.size() ; i++) {
                                if (permissionDataentity.get(i).getFlag()==1){
                                    acount++;
                                }
                            }
                            if (acount == permissionDataentity.size()){
                                PermissionAdapter.this.permissionDataentity.get(position).setFlag(1);
                            }else {
                                PermissionAdapter.this.permissionDataentity.get(position).setFlag(0);
                            }
                        }

                        PermissionAdapter.this.permissionDataentity.get(position).setChildren(permissionDataentity);
                        notifyDataSetChanged();
                    }
                });
                viewHolder.gridView.setNumColumns(3);
                viewHolder.gridView.setAdapter(itemAdapter);
            }

            ViewHolder finalViewHolder = viewHolder;
            // Clicking a parent row toggles its flag and copies the new value to every child, so
            // selecting a parent selects the whole group and clearing it clears the group. The
            // icon is set at once, and the redraw brings the grid in line.
            viewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (permissionDataentity.get(position).getFlag()==1){
                        finalViewHolder.imageView.setImageResource(R.drawable.unenable_check);
                        permissionDataentity.get(position).setFlag(0);
                        if (permissionDataentity.get(position).getChildren()!=null){
                            for (int j=0;j<permissionDataentity.get(position).getChildren().size();j++){
                                permissionDataentity.get(position).getChildren().get(j).setFlag(0);
                            }
                        }
                    }else {
                        finalViewHolder.imageView.setImageResource(R.drawable.enable_check);
                        permissionDataentity.get(position).setFlag(1);
                        if (permissionDataentity.get(position).getChildren()!=null){
                            for (int j=0;j<permissionDataentity.get(position).getChildren().size();j++){
                                permissionDataentity.get(position).getChildren().get(j).setFlag(1);
                            }
                        }
                    }
                    callBack.resopnse(permissionDataentity);
                    notifyDataSetChanged();
                }
            });
          // Runs on every bind, not only on clicks, so scrolling or any notifyDataSetChanged also
          // rebuilds the activity's selection from the current flags.
          callBack.resopnse(permissionDataentity);
            return convertView;
        }
        /**
         * Caches the row's check icon, title, clickable container and child grid.
         */
        private class ViewHolder {
            private ImageView imageView;
            private TextView textView;
            private LinearLayout linearLayout;
            private GridView gridView;
            ViewHolder(View view) {
                imageView=(ImageView)view.findViewById(R.id.iv_show);
                textView = (TextView)view.findViewById(R.id.tv_title);
                linearLayout = (LinearLayout)view.findViewById(R.id.linear_xuan);
                gridView=view.findViewById(R.id.gv_item);
            }
        }
    }
    /**
     * Receives a list after its flags change. The activity uses it to rebuild the selection, and
     * parent rows use it to recompute a parent's flag from its children.
     */
    public interface CallBack{
        void resopnse(ArrayList<PermissionResponse>permissionDataentity);
    }

    /**
     * Grid adapter over one parent's children list. A click toggles a child's flag and hands the
     * whole child list to the parent row's callback, which recomputes the parent flag and redraws.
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
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.item_type_search, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.tv_content.setTextColor(Color.parseColor("#333333"));
            viewHolder.tv_content.setText(permissionDataentity.get(position).getPermissionName());
            if (permissionDataentity.get(position).getFlag()==1){
                viewHolder.iv_icon.setImageResource(R.drawable.enable_check);
            }else {
                viewHolder.iv_icon.setImageResource(R.drawable.unenable_check);
            }

            ViewHolder finalViewHolder = viewHolder;
            // Only this cell's icon is updated here. The callback then redraws the outer rows,
            // which builds new grid adapters for them.
            viewHolder.ll_bac_item_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (permissionDataentity.get(position).getFlag()==1){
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
        /**
         * Caches the cell's container, icon and text, so recycled cells skip the lookups.
         */
        class ViewHolder {
            View view;
            LinearLayout ll_bac_item_bottom;
            ImageView iv_icon;
            TextView tv_content;
            public ViewHolder(View v) {
                this.view = v;
                ll_bac_item_bottom = (LinearLayout) v.findViewById(R.id.ll_bac_item_bottom);
                iv_icon =  v.findViewById(R.id.iv_icon);
                tv_content =  v.findViewById(R.id.tv_content);
            }
        }
    }
}
