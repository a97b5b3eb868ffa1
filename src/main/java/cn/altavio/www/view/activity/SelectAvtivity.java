/*
 * Shows the PopEntity list passed in the launching intent, lets the user filter it by typed text,
 * digits or pinyin, and returns the tapped entry to the caller with RESULT_OK. initView reads the
 * extras. loadContacts then fills each entry's search fields on a worker thread and, back on the
 * UI thread, copies the list into mFilerllist as the unfiltered master copy. Each edit of the
 * search box rebuilds mlist in place from search() over that copy, or from the whole copy when the
 * box is empty, and queryData redisplays it. The click handler indexes mlist by adapter position,
 * so mlist must stay the list shown on screen.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.EmptyManager;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.CharacterParser;
import cn.altavio.www.utils.SortToken;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import com.dinuscxj.itemdecoration.LinearDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Intent extras read: name for the title, selectname for the entry to mark, showname to hide row
 * text, showSearch to force the search box, and mlist, a serializable ArrayList of PopEntity.
 */
public class SelectAvtivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.recycler_view)
    XuanRecyclerView recycler_view;
    @BindView(R.id.recycler_empty_view)
    View empty_view;
    /**
     * Created in setRecyclerView; queryData uses it, so it must exist before the first redisplay.
     */
    private MySelectRecyclerViewAdapter selectListAdapter;

    /**
     * Entries currently on screen; the search listener edits this list in place rather than
     * replacing the object.
     */
    ArrayList<PopEntity> mlist;
    /**
     * Title of the entry to flag as selected; when empty, loadContacts leaves the flags as they
     * came in the intent.
     */
    String selectname;
    /**
     * Full list, filled only once loadContacts posts back; every search starts from it, so each
     * keystroke filters the whole set, not the previous result.
     */
    ArrayList<PopEntity> mFilerllist;

    @BindView(R.id.layoutContainersearch)
    FrameLayout layoutContainersearch;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.ivClearText)
    ImageView ivClearText;
    /**
     * Read from the showname extra; only the value 1 blanks the row text, and any other value
     * shows the title.
     */
    int showname = 0;//0显示标题；1不显示标题

    @Override
    public int bindLayout() {
        return R.layout.activtiy_select;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("");
        tv_save.setText("");
        String name = getIntent().getStringExtra("name");
        selectname = getIntent().getStringExtra("selectname");
        showname = getIntent().getIntExtra("showname", 0);
        // The search box appears for these titles or when showSearch is 1; otherwise this code
        // leaves its visibility as the layout set it.
        if (name != null) {
            tv_center.setText(name + "");
            if (name.equals("经办人") || name.contains("仓库") || name.contains("库仓") || name.contains("货仓")) {
                layoutContainersearch.setVisibility(View.VISIBLE);
            }
        }
        int showsearch = getIntent().getIntExtra("showSearch", 0);
        if (showsearch == 1){
            layoutContainersearch.setVisibility(View.VISIBLE);
        }
        // Must be assigned before loadContacts starts, because getSortLetter and
        // parseSortKeyLollipop read this field on the worker thread.
        characterParser = CharacterParser.getInstance();
        // A missing mlist extra falls back to an empty list, so later code can call size and clear
        // without null checks.
        mlist = (ArrayList<PopEntity>) getIntent().getSerializableExtra("mlist");
        mFilerllist = new ArrayList<>();
        if (mlist == null) {
            mlist = new ArrayList<>();
        }

        // loadContacts posts its redisplay with runOnUiThread from a worker thread, so that
        // redisplay cannot run until initView returns, by which time setRecyclerView has created
        // the adapter.
        loadContacts();
        initListener();
        drawLineRecyclerView();
        setRecyclerView();

        // Closes without calling setResult, so the caller receives RESULT_CANCELED and no data.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                finish();
            }
        });
    }

    private void initListener() {
        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged, which restores the full list.
                et_search.setText("");
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = et_search.getText().toString();
                if ("".equals(s)) {
                    // INVISIBLE rather than GONE keeps the icon's space, so the field does not
                    // shift when the icon appears.
                    ivClearText.setVisibility(View.INVISIBLE);
                } else {
                    ivClearText.setVisibility(View.VISIBLE);
                }
                // Example: typing zh and then deleting the h searches again for z over
                // mFilerllist, so results can widen as well as narrow.
                if (s.length() > 0) {
                    List<PopEntity> sourceString = search(s);
                    mlist.clear();
                    mlist.addAll((ArrayList<PopEntity>) sourceString);
                    queryData(0, false);
                } else {
                    // An empty box restores every entry held in mFilerllist; until loadContacts
                    // has posted back, that copy is still empty.
                    mlist.clear();
                    mlist.addAll(mFilerllist);
                    queryData(0, false);
                }
            }
        });
    }

    private void setRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);

        // 空白页设置
        EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无");

        selectListAdapter = new MySelectRecyclerViewAdapter();
        // Pull-to-refresh only redisplays the current mlist; nothing is reloaded from the intent.
        RecyclerViewManager.initRecyclerView(this, recycler_view, sw_layout,
                empty_view, selectListAdapter,
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        queryData(0, false);
                    }
                }, null, new OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int adapterPosition) {
                        // position is the index in the current, possibly filtered mlist, not in
                        // the list the caller passed: with a filter leaving two rows, tapping the
                        // second returns 1.
                        Intent intent = new Intent();
                        intent.putExtra("popvalue", mlist.get(adapterPosition));
                        intent.putExtra("position", adapterPosition);
                        setResult(RESULT_OK,intent);
                        finish();
                    }

                    @Override
                    public void onItemLongClick(View v, int layoutPosition) {
                        // Passes page 1 rather than 0 to RecyclerViewManager.onRefresh, with the
                        // same list.
                        queryData(1, false);
                    }
                });
    }

    private LinearLayoutManager layoutManager;
    private CharacterParser characterParser;
    /**
     * Matches one or more characters from the CJK range 4E00 to 9FA5; parseSortKey splits on such
     * runs and parseSortKeyLollipop tests whole keys against it.
     */
    String chReg = "[\\u4E00-\\u9FA5]+";

    /**
     * Adds the divider only when the list has no decoration yet, so calling this again does not
     * stack dividers.
     */
    private void drawLineRecyclerView() {
        LinearDividerItemDecoration itemDecoration = new LinearDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration.setDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));
        if (recycler_view.getItemDecorationCount() == 0) {
            recycler_view.addItemDecoration(itemDecoration);
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {
        // Shows mlist as it stands; loadContacts redisplays again once the search fields are
        // filled.
        queryData(0, true);
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Hands mlist and the page number to RecyclerViewManager.onRefresh, then forces a full rebind
     * of the adapter.
     */
    private void queryData(int page, boolean flag) {
        RecyclerViewManager.onRefresh(page, mlist, recycler_view,
                sw_layout, selectListAdapter);
        selectListAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with no result, and the key event is still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Binds each PopEntity into an item_bottom row, taking the text from the title and the check
     * icon from the flag; itemList comes from the XuanRecyclerViewAdapter base class.
     */
    class MySelectRecyclerViewAdapter extends XuanRecyclerViewAdapter<MySelectRecyclerViewAdapter.MyRecyclerViewHolder> {

        @Override
        public MyRecyclerViewHolder getViewHolder(View view) {
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_bottom, parent, false);
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(MyRecyclerViewHolder holder, int position) {
            PopEntity entity = (PopEntity) itemList.get(position);
            // A null entry is skipped and its row is left unbound.
            if (entity != null) {
                String content = "";
                if (showname == 1) {
                    holder.tv_content.setText(content);
                } else {
                    content += entity.getTitle();
                    holder.tv_content.setText(content);
                }


                // flag is true for the entry whose title equalled selectname in loadContacts, or
                // as passed in the intent when selectname was empty.
                if (entity.flag) {
                    holder.iv_icon.setImageResource(R.drawable.enable_check);
                } else {
                    holder.iv_icon.setImageResource(R.drawable.unenable_check);
                }

            }
        }

        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {
            View view;
            LinearLayout ll_bac_item_bottom;
            ImageView iv_arrow;
            ImageView iv_icon;
            TextView tv_content;

            /**
             * Looks up the row's child views once, when the row is inflated, so binding does not
             * repeat findViewById.
             */
            public MyRecyclerViewHolder(View itemView) {
                super(itemView);
                view = itemView;
                ll_bac_item_bottom = view.findViewById(R.id.ll_bac_item_bottom);
                iv_icon = view.findViewById(R.id.iv_icon);
                iv_arrow = view.findViewById(R.id.iv_arrow);
                tv_content = view.findViewById(R.id.tv_content);
            }
        }

    }

    /**
     * On a worker thread, fills each entry's search fields from its title: the selection flag, the
     * sort key, the sort letter, the copies in simpleNumber, number and name, and a SortToken. It
     * then posts to the UI thread to copy the entries into mFilerllist and redisplay them.
     */
    private void loadContacts() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mlist != null && mlist.size() > 0) {
                    for (int i = 0; i < mlist.size(); i++) {
                        String title = mlist.get(i).getTitle();
                        // 标记当前已选中的项
                        if (!TextUtils.isEmpty(selectname)) {
                            // Titles are compared exactly, so two entries with the same title as
                            // selectname would both be flagged.
                            if (selectname.equals(title)) {
                                mlist.get(i).setFlag(true);
                            } else {
                                mlist.get(i).setFlag(false);
                            }
                        }
                        String key = CharacterParser.getInstance().getSellingSortkey(title);
                        String sortstring = getSortLetter(title);
                        // search() skips entries whose number or name is null, so an entry becomes
                        // findable only after this step.
                        mlist.get(i).simpleNumber = title;
                        mlist.get(i).number = title;
                        mlist.get(i).name = title;
                        mlist.get(i).sortKey = key;
                        mlist.get(i).sortLetters = sortstring;

                        // 从排序key中去掉标题本身的字符
                        for (int j = 0; j < title.length(); j++) {
                            // Removes every occurrence of each title character anywhere in the
                            // key: for a title A1, all A and 1 characters leave the key, not only
                            // the first ones.
                            key = key.replace(title.substring(j, j + 1), "");
                        }
                        // Below Lollipop the key is split on runs of Chinese characters; from
                        // Lollipop on it is split at capitals and whitespace.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            SortToken token = parseSortKey(key);
                            mlist.get(i).sortToken = token;
                        } else {
                            SortToken token = parseSortKeyLollipop(key);
                            mlist.get(i).sortToken = token;
                        }
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Copies the references, so mFilerllist and mlist share the same PopEntity
                        // objects and their flags.
                        mFilerllist.addAll(mlist);
                        queryData(0, false);
                    }
                });
            }
        }).start();

    }

    /**
     * 取拼音首字母，非英文字母时返回#
     */
    private String getSortLetter(String str) {
        // Null or empty input gives #, as does any input whose pinyin does not start with a letter
        // from A to Z.
        String sortString = "#";
        if (str == null || str.equals("")) {
            return sortString;
        }
        // 汉字转换成拼音
        String pinyin = characterParser.getSelling(str);
        // 正则表达式，判断首字母是否是英文字母
        String letter = pinyin.substring(0, 1).toUpperCase(Locale.CHINESE);

        // Example: if getSelling returns a pinyin starting with z, this yields Z; a leading digit
        // yields #.
        if (letter.matches("[A-Z]")) {
            // 如果是英文，取全大写
            return letter.toUpperCase(Locale.CHINESE);
        }
        return sortString;
    }

    /**
     * 汉字拼音key转换为大写字母
     */
    private String getSortLetterBySortKey(String sortKey) {
        // Null or blank keys give null; otherwise the first character of the trimmed key decides
        // the result.
        if (sortKey == null) {
            return null;
        }
        if ("".equals(sortKey.trim())) {
            return null;
        }

        String letter = "#";
        // 去掉空格
        sortKey = sortKey.trim();
        // A first character from A to Z, in either case, is returned uppercased.
        letter = sortKey.substring(0, 1).toUpperCase(Locale.CHINESE);
        // 正则表达式，判断首字母是否是英文字母
        if (letter.matches("[A-Z]")) {
            // 如果是英文，取全大写
            letter = letter.toUpperCase(Locale.CHINESE);
        } else {
            // Below Lollipop a leading Chinese character is converted through getSortLetter; from
            // Lollipop on, any non-letter gives #.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                if (letter.matches("^[\u4e00-\u9fff]+$")) {
                    letter = getSortLetter(letter.toUpperCase(Locale.CHINESE));
                } else {
                    letter = "#";
                }
            } else {
                letter = "#";
            }

        }

        return letter;
    }

    /**
     * Filters mFilerllist, not mlist, for the typed text and returns the matches in master-list
     * order.
     */
    private List<PopEntity> search(String str) {
        List<PopEntity> filterList = new ArrayList<>();// 过滤后的list
        // Input starting with a digit, a slash or a plus is treated as a number: hyphens and
        // whitespace are removed, so 1-2 3 becomes 123, which is matched against simpleNumber,
        // while name is still matched against the raw text.
        String regex4 = "^([0-9]|[/+]).*";
        if (str.matches(regex4)) {
            String number = str.replaceAll("\\-|\\s", "");
            for (PopEntity entity : mFilerllist) {
                if (entity.number != null && entity.name != null) {
                    if (entity.simpleNumber.contains(number) || entity.name.contains(str)) {
                        // filterList.contains keeps an entity out of the result if it already
                        // appears there.
                        if (!filterList.contains(entity)) {
                            filterList.add(entity);
                        }
                    }
                }
            }
        } else {
            // Other text matches, ignoring case, on name, on sortKey with its spaces removed, or
            // on the token's simple and whole spellings; any one match is enough.
            for (PopEntity entity : mFilerllist) {
                if (entity.number != null && entity.name != null) {
                    boolean nameMatch = entity.name.toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE));
                    boolean sortKeyMatch = entity.sortKey.toLowerCase(Locale.CHINESE).replace(" ", "").contains(str.toLowerCase(Locale.CHINESE));
                    boolean simpleSpellMatch = entity.sortToken.simpleSpell.toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE));
                    boolean wholeSpellMatch = entity.sortToken.wholeSpell.toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE));
                    if (nameMatch || sortKeyMatch || simpleSpellMatch || wholeSpellMatch) {
                        if (!filterList.contains(entity)) {
                            filterList.add(entity);
                        }
                    }
                }
            }
        }
        return filterList;
    }

    /**
     * Removes spaces, splits on runs of Chinese characters and, for each non-empty piece, appends
     * its first character to simpleSpell and the whole piece to wholeSpell: zhang张san三 appends z
     * then s, and zhang then san.
     */
    public SortToken parseSortKey(String sortKey) {
        SortToken token = new SortToken();
        if (sortKey != null && sortKey.length() > 0) {
            sortKey = sortKey.replace(" ", "");
            String[] arrs = sortKey.split(chReg);

            for (String item : arrs) {
                int count = item.length();
                if (count > 0) {
                    char _S = item.charAt(0);
                    token.simpleSpell += _S;
                    token.wholeSpell += item;
                }
            }
        }
        return token;
    }

    public SortToken parseSortKeyLollipop(String sortKey) {
        SortToken token = new SortToken();
        if (sortKey != null && sortKey.length() > 0) {
            // A key made only of Chinese characters is split into single characters. Any other key
            // is split before each capital A to Z and at whitespace, so Zhang San gives Zhang and
            // San, and the empty piece between the space and S is skipped below.
            String[] arrs = sortKey.split(sortKey.matches(chReg) ? "" : "(?=[A-Z])|\\s");
            for (String item : arrs) {
                int count = item.length();
                if (count > 0) {
                    char _S = item.charAt(0);
                    // The first character goes through getSortLetter, so simpleSpell gains an
                    // uppercase letter or # for each piece, while wholeSpell gains the piece's
                    // pinyin.
                    token.simpleSpell += getSortLetter(String.valueOf(_S));
                    token.wholeSpell += characterParser.getSelling(item);
                }
            }
        }
        return token;
    }
}
