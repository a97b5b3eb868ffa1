/*
 * Shows a form for a contact's name, mobile, phone, three-level area and detailed address,
 * pre-filled from the launching Intent, and returns the edited values to the caller as an activity
 * result. The area tree is parsed from a JSON asset on a pool thread into areall. pro holds the
 * top level, and city and region hold the children along the path of the current regionCode.
 * Tapping an area label opens SelectAvtivity with a list of PopEntity items built from list
 * indexes. onActivityResult uses the returned index to move down the tree and update regionCode,
 * which links initView, the loader, the pickers and save.
 */
package cn.altavio.www.feature.createbill;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.altavio.www.OnlinePlatOrder.fragment.Area;
import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.activity.SelectAvtivity;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.edittext.ClearEditText;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class OrderShopActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_contactName)
    ClearEditText et_contactName;
    @BindView(R.id.et_contactMobile)
    ClearEditText et_contactMobile;
    @BindView(R.id.et_contactPhone)
    ClearEditText et_contactPhone;
    @BindView(R.id.tv_area1)
    TextView tv_area1;   //省
    @BindView(R.id.tv_area2)
    TextView tv_area2;   //城市
    @BindView(R.id.tv_area3)
    TextView tv_area3;   //地区
    @BindView(R.id.et_contactAddress)
    ClearEditText et_contactAddress;


    /**
     * Code of the selected lowest-level area; its first two and first four characters, padded with
     * zeros, give the codes of the matching top and middle levels, so the pickers and loader rely
     * on it having at least four characters.
     */
    String regionCode;
    /**
     * Request codes for the three picker launches; onActivityResult switches on them to know which
     * level was chosen.
     */
    private static final int HANDLERWHAT_AREA1 = 0x0006;
    private static final int HANDLERWHAT_AREA2 = 0x0007;
    private static final int HANDLERWHAT_AREA3 = 0x0008;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_ordershop;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        ToolBarManager.setToolBarBack(this, toolbar, " ");

        Intent intent = getIntent();
        et_contactName.setText(intent.getStringExtra("contactName"));
        et_contactMobile.setText(intent.getStringExtra("contactMobile"));
        et_contactPhone.setText(intent.getStringExtra("contactPhone"));

        String regionName = intent.getStringExtra("regionName"); //省 市 区
        // A missing or empty code falls back to a fixed six-character default so the substring
        // calls in the pickers and loader have a code to work on.
        regionCode = intent.getStringExtra("regionCode");
        if (regionCode == null || regionCode.equals("")) {
            regionCode = "330104";
        }

        // Labels are filled only when the name splits on single spaces into exactly three parts;
        // save appends a trailing space, which String.split drops, so a value saved from three
        // single-word labels splits back into three parts.
        if (regionName == null || regionName.equals("")) {
        } else {
            String[] arr = regionName.split(" ");
            if (arr.length == 3) {
                tv_area1.setText(arr[0]);
                tv_area2.setText(arr[1]);
                tv_area3.setText(arr[2]);
            }
        }

        et_contactAddress.setText(intent.getStringExtra("contactAddress"));
        findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both save buttons return the same fields and differ only in the type extra, 0 or 1.
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save(0);
            }
        });
        findViewById(R.id.tv_save2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save(1);
            }
        });
        // Builds the top-level picker list from pro and marks the current entry; while the
        // background load has not finished, pro is null and an empty list is sent.
        findViewById(R.id.tv_area1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ArrayList<PopEntity> list = new ArrayList<PopEntity>();

                if (pro != null && pro.size() >= 1) {
                    int n = pro.size();
                    for (int i = 0; i < n; i++) {
                        Area area = pro.get(i);
                        // Each entry gets its list index i, and onActivityResult treats the
                        // returned id as an index into areall.
                        PopEntity p = new PopEntity(area.name, i, area.code);
                        // With regionCode "330104" this compares each code against "330000".
                        if (area.code.equals(regionCode.substring(0, 2) + "0000")) {
                            p.flag = true;
                        }
                        list.add(p);
                    }
                }


                Intent intent = new Intent(getContext(), SelectAvtivity.class);
                intent.putExtra("mlist", list);
                intent.putExtra("name", "省");
                startActivityForResult(intent, HANDLERWHAT_AREA1);

            }
        });
        // city is only filled when the loader matched the whole path of regionCode or after a
        // top-level pick; otherwise the picker receives an empty list.
        findViewById(R.id.tv_area2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ArrayList<PopEntity> list = new ArrayList<>();

                if (city != null && city.size() >= 1) {
                    int n = city.size();
                    for (int i = 0; i < n; i++) {
                        Area area = city.get(i);
                        PopEntity p = new PopEntity(area.name, i, area.code);
                        // With regionCode "330104" the marked city is the one whose code is
                        // "330100".
                        if (area.code.equals(regionCode.substring(0, 4) + "00")) {
                            p.flag = true;
                        }
                        list.add(p);
                    }
                }


                Intent intent = new Intent(getContext(), SelectAvtivity.class);
                intent.putExtra("mlist", list);
                intent.putExtra("name", "市");
                startActivityForResult(intent, HANDLERWHAT_AREA2);

            }
        });
        findViewById(R.id.tv_area3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<PopEntity> list = new ArrayList<>();
                if (region != null && region.size() >= 1) {
                    int n = region.size();
                    for (int i = 0; i < n; i++) {
                        Area area = region.get(i);
                        PopEntity p = new PopEntity(area.name, i, area.code);
                        // The lowest level is marked only on an exact match with regionCode.
                        if (area.code.equals(regionCode)) {
                            p.flag = true;
                        }
                        list.add(p);
                    }
                }

                Intent intent = new Intent(getContext(), SelectAvtivity.class);
                intent.putExtra("mlist", list);
                intent.putExtra("name", "区");
                startActivityForResult(intent, HANDLERWHAT_AREA3);

            }
        });


        // Loading runs in the background, so the pickers can be tapped before pro, city and region
        // are filled.
        area();  //读取文件生成 省 市区的数据


    }

    /**
     * Returns every field as Intent extras with RESULT_OK and closes the screen; type records
     * which save button was pressed.
     */
    private void save(int type) {

        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("contactName", et_contactName.getText().toString()); //收货名字
        intent.putExtra("contactMobile", et_contactMobile.getText().toString());  //手机
        intent.putExtra("contactPhone", et_contactPhone.getText().toString());  //联系方式
        // The three labels are joined with spaces and end with a trailing space, the format
        // initView splits back apart.
        intent.putExtra("regionName", tv_area1.getText().toString().trim() + " " +
                tv_area2.getText().toString().trim() + " " +
                tv_area3.getText().toString().trim() + " ");
        intent.putExtra("regionCode", regionCode);
        intent.putExtra("contactAddress", et_contactAddress.getText().toString()); //详细地址
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * Reads the area.txt asset as UTF-8 on the application's cached thread pool, joins its lines
     * without separators, and hands the text to area(String); any exception is only printed,
     * leaving pro, city and region null.
     */
    private void area() {

        MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                AssetManager assets = getResources().getAssets();
                try {
                    InputStream inputStream = assets.open("area.txt");
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
                    BufferedReader reader = new BufferedReader(inputStreamReader);

                    StringBuilder sb = new StringBuilder();
                    String nextLine = null;
                    while ((nextLine = reader.readLine()) != null) {
                        sb.append(nextLine);
                    }
                    reader.close();
                    inputStreamReader.close();
                    inputStream.close();
                    String json = sb.toString();

                    area(json);


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }

    //pro省数据 city市数据  region区数据
    private List<Area> areall = null;
    /**
     * areall keeps the full parsed tree; pro holds copies of its top-level entries without
     * children.
     */
    private ArrayList<Area> pro = null;
    private ArrayList<Area> city = null;
    private ArrayList<Area> region = null;

    /**
     * Parses the JSON array into areall and, in one pass, looks for the top-level entry matching
     * regionCode's first two characters plus "0000", its child matching the first four plus "00",
     * and the grandchild equal to regionCode. city and region are set only when all three match.
     * This runs on the pool thread and writes fields the click handlers read on the main thread.
     */
    private void area(String json) {
        areall = ToolGson.fromJsonArray(json, Area.class);
        pro = new ArrayList<>();
        // pro is appended in areall order, so index i in pro is index i in areall, which
        // onActivityResult depends on.
        for (Area area : areall) {
            Area a1 = new Area();
            a1.name = area.name;
            a1.code = area.code;
            pro.add(a1);
            if (a1.code.equals(regionCode.substring(0, 2) + "0000")) {
                ArrayList<Area> city22 = area.children;
                for (Area area22 : city22) {
                    if (area22.code.equals(regionCode.substring(0, 4) + "00")) {
                        ArrayList<Area> region22 = area22.children;
                        // If several grandchildren matched, each assignment would store the same
                        // two lists.
                        for (Area area33 : region22) {
                            if (area33.code.equals(regionCode)) {
                                city = city22;
                                region = region22;
                            }
                        }
                    }
                }
            }
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a non-null popvalue changes anything; other results leave labels and
        // regionCode as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Picking a top level replaces city with that entry's children and resets the
                // lower two levels to the first city and its first district, so regionCode becomes
                // that district's code; this expects the chosen entry to have at least one city
                // with at least one district.
                case HANDLERWHAT_AREA1:
                    PopEntity p1 = (PopEntity) data.getSerializableExtra("popvalue");
                    if (p1 != null) {
                        int i1 = p1.id;
                        city = areall.get(i1).children;
                        region = city.get(0).children;
                        regionCode = region.get(0).code;
                        tv_area1.setText(areall.get(i1).name);
                        tv_area2.setText(city.get(0).name);
                        tv_area3.setText(region.get(0).name);
                    }
                    break;
                // Picking a middle level keeps the top level, reads the index against the current
                // city list and resets the district to the first child of the chosen city.
                case HANDLERWHAT_AREA2:
                    PopEntity p2 = (PopEntity) data.getSerializableExtra("popvalue");
                    if (p2 != null) {
                        int i2 = p2.id;
                        region = city.get(i2).children;
                        regionCode = region.get(0).code;
                        tv_area2.setText(city.get(i2).name);
                        tv_area3.setText(region.get(0).name);
                    }
                    break;
                // Picking a district only changes regionCode and the third label.
                case HANDLERWHAT_AREA3:
                    PopEntity p3 = (PopEntity) data.getSerializableExtra("popvalue");
                    if (p3 != null) {
                        int i3 = p3.id;
                        regionCode = region.get(i3).code;
                        tv_area3.setText(region.get(i3).name);
                    }
                    break;
            }
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }




}
