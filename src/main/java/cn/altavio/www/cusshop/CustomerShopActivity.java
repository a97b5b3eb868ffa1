/*
 * Shows a form for editing a customer's shop details, prefilled from the launching intent's string
 * extras, and returns the edited values as the activity result when the save view is clicked. A
 * three-level region (top, second, third level) is chosen through a separate selection screen, one
 * screen per level. initView fills the fields, wires the click handlers and starts a background
 * load of the region tree from the asset file area.txt. That load fills pro, city and region,
 * which the pickers read. onActivityResult applies the chosen entry and updates regionCode, the
 * three region labels and the lower-level lists.
 */
package cn.altavio.www.cusshop;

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

public class CustomerShopActivity extends BaseActivity {
    /**
     * Request codes for startActivityForResult. onActivityResult uses them to tell which of the
     * three region pickers is answering.
     */
    private static final int HANDLERWHAT_AREA1 = 6;
    private static final int HANDLERWHAT_AREA2 = 7;
    private static final int HANDLERWHAT_AREA3 = 8;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.et_contactName)
    ClearEditText et_contactName;
    @BindView(R.id.et_contactMobile)
    ClearEditText et_contactMobile;
    @BindView(R.id.et_contactPhone)
    ClearEditText et_contactPhone;
    @BindView(R.id.tv_area1)
    TextView tv_area1;
    @BindView(R.id.tv_area2)
    TextView tv_area2;
    @BindView(R.id.tv_area3)
    TextView tv_area3;
    @BindView(R.id.et_contactAddress)
    ClearEditText et_contactAddress;
    @BindView(R.id.et_shopArea)
    ClearEditText et_shopArea;
    @BindView(R.id.et_positionAddress)
    ClearEditText et_positionAddress;
    @BindView(R.id.et_shopTrim)
    ClearEditText et_shopTrim;
    @BindView(R.id.et_annualRent)
    ClearEditText et_annualRent;
    @BindView(R.id.et_shopCircle)
    ClearEditText et_shopCircle;
    @BindView(R.id.et_shopYearSaleAmount)
    ClearEditText et_shopYearSaleAmount;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Six-character region code, never null or empty after initView. Its first two characters plus
     * "0000" name the top level, and its first four plus "00" name the second level. For "123456"
     * those are "120000" and "123400".
     */
    String regionCode;
    /**
     * Full parsed region tree; each Area holds its lower level in children. It stays null until
     * the background load has parsed the asset.
     */
    private List<Area> areall = null;

    /**
     * Top-level entries copied with name and code only, in the same order as areall. A picker
     * position is therefore also a valid index into areall.
     */
    private ArrayList<Area> pro =null;
    /**
     * Second- and third-level lists on the currently selected path. The picker click handlers read
     * them. They stay null until the load finds a full match for regionCode, or until a pick
     * replaces them.
     */
    private ArrayList<Area> city =null;
    private ArrayList<Area> region =null;





    @Override
    public int bindLayout() {
        return R.layout.act_cusshop;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        ToolBarManager.setToolBarBack(this, toolbar, " ");
        Intent it = this.getIntent();

        et_contactName.setText(it.getStringExtra( "contactName"));
        et_contactMobile.setText(it.getStringExtra( "contactMobile"));
        et_contactPhone.setText(it.getStringExtra( "contactPhone"));
        String regionName=it.getStringExtra( "regionName");
        regionCode=it.getStringExtra( "regionCode");
        // With no incoming code, a fixed default is used so the substring calls in the pickers and
        // the loader always have six characters to work on.
        if(regionCode==null||regionCode.equals("")){
            regionCode="330104";
        }
        if(regionName!=null&&!regionName.equals("")){
            // The three labels are only filled when the name has exactly three space-separated
            // parts. The save handler writes "A B C " with a trailing space, and split drops the
            // trailing empty string, so that value gives three parts again.
            String[] regionNameS=regionName.split(" ");
            if(regionNameS.length==3 ){
                tv_area1.setText(regionNameS[0]);
                tv_area2.setText(regionNameS[1]);
                tv_area3.setText(regionNameS[2]);
            }

        }



        et_contactAddress.setText(it.getStringExtra( "contactAddress"));
        et_shopArea.setText(it.getStringExtra( "shopArea"));
        et_positionAddress.setText(it.getStringExtra( "positionAddress"));
        et_shopTrim.setText(it.getStringExtra( "shopTrim"));
        et_annualRent.setText(it.getStringExtra( "annualRent"));
        et_shopCircle.setText(it.getStringExtra( "shopCircle"));
        et_shopYearSaleAmount.setText(it.getStringExtra( "shopYearSaleAmount"));

        // Sends every field back under the same extra keys initView reads. The caller can
        // therefore relaunch this screen with the returned intent to continue editing.
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent();
                it.putExtra( "contactName",et_contactName.getText().toString());
                it.putExtra( "contactMobile",et_contactMobile.getText().toString());
                it.putExtra( "contactPhone",et_contactPhone.getText().toString());
                // The labels are trimmed and joined with single spaces plus a trailing space, e.g.
                // "A", "B", "C" gives "A B C ".
                it.putExtra( "regionName",tv_area1.getText().toString().trim()+" "+tv_area2.getText().toString().trim()+" "+tv_area3.getText().toString().trim()+" ");
                it.putExtra( "regionCode",regionCode);

                it.putExtra( "contactAddress",et_contactAddress.getText().toString());
                it.putExtra( "shopArea",et_shopArea.getText().toString());
                it.putExtra( "positionAddress",et_positionAddress.getText().toString());
                it.putExtra( "shopTrim",et_shopTrim.getText().toString());
                it.putExtra( "annualRent",et_annualRent.getText().toString());
                it.putExtra( "shopCircle",et_shopCircle.getText().toString());
                it.putExtra( "shopYearSaleAmount",et_shopYearSaleAmount.getText().toString());

                setResult(RESULT_OK, it);
                finish();
            }
        });

        findViewById(R.id.tv_area1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<PopEntity> mlist = new ArrayList<>();
                // If the region tree has not loaded yet, the picker is opened with an empty list.
                if (pro != null && pro.size()>= 1) {
                    final int size = pro.size();
                    for (int i = 0; i < size; i++) {
                        Area area=pro.get(i);
                        // The position i is stored as the entry's id. onActivityResult uses it
                        // directly as an index into areall.
                        PopEntity popentity = new PopEntity(area.name, i,area.code);
                        // Marks the entry matching the current top-level prefix so the picker can
                        // show the current choice, e.g. regionCode "123456" marks code "120000".
                        if(area.code.equals(regionCode.substring(0,2)+"0000")){
                            popentity.flag=true;
                        }
                        mlist.add(popentity);
                    }
                }

                Intent it = new Intent(getContext(), SelectAvtivity.class);
                it.putExtra("mlist", mlist);
                it.putExtra("name", "省");

                startActivityForResult(it, HANDLERWHAT_AREA1);
            }
        });

        findViewById(R.id.tv_area2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<PopEntity> mlist = new ArrayList<>();
                // city is null until the loader matched regionCode or a top-level pick set it, so
                // this picker may open empty.
                if (city != null && city.size()>= 1) {
                    final int size = city.size();
                    for (int i = 0; i < size; i++) {
                        Area area=city.get(i);
                        PopEntity popentity = new PopEntity(area.name, i,area.code);
                        // Second-level match uses the first four characters: "123456" marks
                        // "123400".
                        if(area.code.equals(regionCode.substring(0,4)+"00")){
                            popentity.flag=true;
                        }
                        mlist.add(popentity);
                    }
                }

                Intent it = new Intent(getContext(), SelectAvtivity.class);
                it.putExtra("mlist", mlist);
                it.putExtra("name", "市");

                startActivityForResult(it, HANDLERWHAT_AREA2);
            }
        });

        findViewById(R.id.tv_area3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<PopEntity> mlist = new ArrayList<>();
                if (region != null && region.size()>= 1) {
                    final int size = region.size();
                    for (int i = 0; i < size; i++) {
                        Area area=region.get(i);
                        PopEntity popentity = new PopEntity(area.name, i,area.code);
                        // The third level is compared against the whole regionCode.
                        if(area.code.equals(regionCode)){
                            popentity.flag=true;
                        }
                        mlist.add(popentity);
                    }
                }

                Intent it = new Intent(getContext(), SelectAvtivity.class);
                it.putExtra("mlist", mlist);
                it.putExtra("name", "区");

                startActivityForResult(it, HANDLERWHAT_AREA3);
            }
        });





        // Started last, after the handlers are set, so the pickers only see data once the
        // background parse has assigned the lists.
        area();

    }
    /**
     * Reads area.txt from the app assets as UTF-8 on the application's cached thread pool, then
     * parses it on that same worker thread. Any read or parse exception is only printed.
     */
    private void area() {

        MyApplication
                .getInstance()
                .cachedThreadPool
                .execute(
                        new Runnable() {
                            @Override
                            public void run() {
                                final AssetManager assetManager = getResources().getAssets();

                                try {
                                    InputStream is = assetManager.open("area.txt");
                                    InputStreamReader inputStreamReader =
                                            new InputStreamReader(
                                                    is,
                                                    "UTF-8");
                                    BufferedReader reader = new BufferedReader(
                                            inputStreamReader);
                                    StringBuilder sb = new StringBuilder();
                                    String line;
                                    while ((line = reader.readLine()) != null) {
                                        // Lines are joined without separators; the whole file
                                        // becomes one JSON string.
                                        sb.append(line);
                                    }
                                    reader.close();
                                    inputStreamReader.close();
                                    is.close();


                                    final String result = sb.toString();
                                    area(result);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
    }
    /**
     * Parses the JSON array into areall and copies each top-level name and code into pro. While
     * scanning, it descends into the branch whose codes match regionCode's two- and four-character
     * prefixes. city and region are assigned only when a third-level code equals regionCode
     * exactly; otherwise they keep their previous values.
     */
    private void area(final String jsonString) {
        areall = ToolGson.fromJsonArray(jsonString, Area.class);
        pro =new ArrayList<>();
        for(Area area:areall){
            Area p1 =new Area();
            p1.name=area.name;
            p1.code=area.code;
            pro.add(p1);
            // regionCode.substring needs at least two and four characters here; initView
            // guarantees six by falling back to the default.
            if(p1.code.equals(regionCode.substring(0,2)+"0000")){
                ArrayList<Area> city=area.children;
                for(Area a:city){
                    if(a.code.equals(regionCode.substring(0,4)+"00")){
                        ArrayList<Area> region=a.children;
                        for(Area b:region){
                            if(b.code.equals(regionCode)){
                                // Both lists are set together, so the second- and third-level
                                // pickers always show the same branch as the stored code.
                                this.city=city;
                                this.region=region;
                            }
                        }
                    }
                }

            }
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Applies a picker result. Cancelled or non-OK results change nothing. A pick at one level
     * resets every lower level to its first entry so the three labels and regionCode stay
     * consistent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case HANDLERWHAT_AREA1: {// 省

                    PopEntity popValue = (PopEntity) data.getSerializableExtra(
                            "popvalue");
                    // A result without a selected entry leaves labels, lists and code untouched.
                    if (null == popValue) {return;}

                    int id = popValue.id;
                    // Choosing a top-level entry takes its first second-level child and that
                    // child's first third-level child. regionCode becomes that third-level code,
                    // e.g. picking index 2 sets regionCode to
                    // areall[2].children[0].children[0].code.
                    city=areall.get(id).children;
                    region=city.get(0).children;
                    regionCode=region.get(0).code;
                    tv_area1.setText(areall.get(id).name);
                    tv_area2.setText(city.get(0).name);
                    tv_area3.setText(region.get(0).name);
                }
                break;
                case HANDLERWHAT_AREA2: {// 市

                    PopEntity popValue = (PopEntity) data.getSerializableExtra(
                            "popvalue");
                    if (null == popValue) {return;}

                    int id = popValue.id;
                    // id indexes the current city list, because the picker was built from it in
                    // order. The third level resets to its first entry.
                    region=city.get(id).children;
                    regionCode=region.get(0).code;
                    tv_area2.setText(city.get(id).name);
                    tv_area3.setText(region.get(0).name);

                }
                break;
                case HANDLERWHAT_AREA3:{// 区
                    PopEntity popValue = (PopEntity) data.getSerializableExtra(
                            "popvalue");
                    if (null == popValue) {return;}

                    int id = popValue.id;
                    // Only the third-level label and the code change; city and region stay as they
                    // were.
                    regionCode=region.get(id).code;
                    tv_area3.setText(region.get(id).name);
                }
                default:
                    break;
            }
        }
    }
}
