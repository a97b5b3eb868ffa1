/*
 * Displays a list of GoodsChartData rows two ways: as a doughnut pie chart and in a ListView. It
 * also shows a red 合计 footer row of column totals and, for type ids "1" and "10", a text block of
 * per-payment sums. newInstance stores the rows, and initView builds the adapter, footer and chart
 * over that same list object. doBusiness gives each row a color, refreshes chart and adapter, then
 * recomputes the footer; swicthType refills the list in place and reruns it. goodsTypeId picks the
 * adapter id and which totals appear, so it must be set before initView.
 */
package cn.altavio.www.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.altavio.www.R;
import cn.altavio.www.adapter.ChartDataColorInfoAdapter;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.GoodsChartData;
import cn.altavio.www.view.modle.PercentValueFormatter;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * <p>类描述：饼图的数据布局
 */
public class ChartDataFragment extends BaseFragmentV4 {
    /**
     * Bound by ButterKnife in onCreateView, so these three fields are null before that and again
     * after onDestroyView unbinds them.
     */
    @BindView(R.id.piechart_data)PieChart piechart_data;//饼图
    @BindView(R.id.lv_chart_data)ListView lv_chart_data;//商品数据列表
    @BindView(R.id.tv_total)TextView tv_total;//总额内容
    TextView tv_chart_data_goods_type;//第一行商品类型
    TextView tv_chart_data_goods_type_num;//第二行数量​
    TextView tv_chart_data_goods_type_price;//第二行实收​
    TextView tv_chart_data_goods_type_percent;//第二行销售额占比
    TextView tv_chart_data_goods_type_tageprice;//第二数吊牌价
    TextView tv_chart_data_goods_type_kuannum;//第二款总数
    /**
     * Totals row inflated from the list-item layout in initView; the TextViews above are found
     * inside it, not in the fragment layout.
     */
    View footView;
    private ArrayList<GoodsChartData> mGoodsInfoList;
    private ChartDataColorInfoAdapter mChartDataColorInfoAdapter;
    private DecimalFormat decimalFormat;
    private Unbinder unbinder;
    /**
     * Compared as a string: "1" and "10" turn on the payment totals, "9" forces a 100% share, and
     * initView maps it to the adapter id.
     */
    public String goodsTypeId = "";
    /**
     * Column wrappers inside the footer, found only when the footer is first added, and shown or
     * hidden together with the matching total TextView.
     */
    LinearLayout linjine, lindiaopaie, linshuliang;


    /**
     * Turns null into "" so the equals checks made on the result cannot throw.
     */
    public String getGoodsTypeId() {
        return goodsTypeId == null ? "" : goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    /**
     * Hex color strings for Color.parseColor; rows and slices take them in order and wrap to the
     * start after the last one.
     */
    private String[] colorsList = {

            "#FFA500", "#C71585", "#DC143C", "#7B68EE",
            "#428FB9", "#DAA520", "#90EE90", "#A52A2A", "#9400D3",
            "#9370DB", "#87CEFA",
            "#48D1CC", "#32CD32", "#000000", "#377DEE",
            "#4169E1", "#AFEEEE", "#C67A3D",
            "#FFC0CB", "#FF00FF", "#6B8E23",
            "#6B0023", "#006B23", "#00236B",
            "#23ff6B", "#FF00FF", "#00FFFF", "#33EEEE", "#909090", "#777999", "#770099", "#FFA5FF", "#BBAAFF",
            "#BBFFFF"
    };
    /**
     * Rebuilt on every setPieData call with one int per row in list order, so index i matches row
     * i.
     */
    private ArrayList<Integer> ageArr;//饼图数据存入的容器

    /**
     * fragment的实例化的方法
     *
     * @param goodsInfoList 商品信息的数据
     */
    public static ChartDataFragment newInstance(ArrayList<GoodsChartData> goodsInfoList) {
        // Only stores the list reference; views, adapter and chart are created later in initView.
        ChartDataFragment cdf = new ChartDataFragment();
        cdf.setmGoodsInfoList(goodsInfoList);
        return cdf;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_chart;
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    @Override
    public void doBusiness() {
        // The color pass, chart refresh and adapter update run only when a list object exists;
        // initView replaces a null list with an empty one.
        if (mGoodsInfoList != null) {
            int cumlative = 0;
            for (int i = 0; i < mGoodsInfoList.size(); i++) {
                // Wraps the color index, so row i gets colorsList[i % colorsList.length]; with 34
                // colors, row 34 takes the first color again, just as setPieData does for slice
                // 34.
                if (cumlative >= colorsList.length) {
                    cumlative = 0;
                }
                //设置颜色
                mGoodsInfoList.get(i).setColorValue(colorsList[cumlative]);
                cumlative++;
            }
            if (piechart_data != null) {
                setPieData();
            }

            // The adapter exists only after initView, so doBusiness has to run after it.
            mChartDataColorInfoAdapter.updateListView(mGoodsInfoList);//提交数据

        }

        //添加底部总计行
        double totalNum = 0;//第一个数 数量
        double totalPrice = 0;//第二个数 请求的实收总价
        // Tag prices are summed in BigDecimal, so "1,200" and "300.5" give exactly 1500.5, and the
        // footer shows that decimal string without rounding.
        BigDecimal totalPrice1 = new BigDecimal("0");//第三个数 吊牌价总和
        double totalPrice2 = 0;//第四个数 款总数
        double totalPrice3 = 0;//第五个数 度量实收占比
        double totalCard = 0;//刷卡
        double totalRemit = 0;//汇款
        double totalAlipay = 0;//支付宝
        double totalWechat = 0;//微信
        double totalOther = 0;//其他
        // Every non-null row adds to the totals, but each column's visibility is set again for
        // every row, so the last non-null row decides whether a footer column is shown.
        for (GoodsChartData data : mGoodsInfoList) {//遍历商品信息表的数据，取出数量，实收金额


            if (data != null) {
                String num = data.getGoodsTypeNum();//获取数量
                String price = data.getGoodsTypePrice();//获取实收
                String taggprice = data.getGoodsTypeTagPrice();//吊牌价钱列表
                // Empty values and values containing "null" are left out of the sum and hide the
                // tag-price column; commas are removed before parsing, as in the other columns.
                if (!TextUtils.isEmpty(taggprice) && !taggprice.contains("null")) {//净有值的数据才会有计算
                    totalPrice1 = totalPrice1.add(new BigDecimal(taggprice.replace(",", "")));
                    tv_chart_data_goods_type_tageprice.setVisibility(View.VISIBLE);
                    lindiaopaie.setVisibility(View.VISIBLE);

                } else {
                    tv_chart_data_goods_type_tageprice.setVisibility(View.GONE);
                    lindiaopaie.setVisibility(View.GONE);
                }

                String toalNumKuan = data.getGoodsTypeGoodsQuantity();//款总数量
                String totalPercent = data.getGoodsTypePercent();//销售额总占比
                if (num != null) {//没有数量时隐藏数量列
                    tv_chart_data_goods_type_num.setVisibility(View.VISIBLE);
                    // "1,250" adds 1250; a value that is still not numeric after removing commas
                    // throws NumberFormatException out of doBusiness.
                    totalNum += Double.parseDouble(num.replace(",", ""));//尾数相加
                    linshuliang.setVisibility(View.VISIBLE);
                } else {
                    tv_chart_data_goods_type_num.setVisibility(View.GONE);
                    linshuliang.setVisibility(View.GONE);
                }
                if (price != null) {//没有实收时隐藏实收列
                    // Only the text before the first newline is parsed, so "1,234.5" followed by a
                    // second line adds 1234.5.
                    totalPrice += (Double.parseDouble(price.replace(",", "").split("\\\n")[0]));//实收总价
                    tv_chart_data_goods_type_price.setVisibility(View.VISIBLE);
                    linjine.setVisibility(View.VISIBLE);
                } else {
                    tv_chart_data_goods_type_price.setVisibility(View.GONE);
                    linjine.setVisibility(View.GONE);
                }
                if (toalNumKuan != null) {//没有款数时隐藏款数列
                    totalPrice2 += Double.parseDouble(toalNumKuan.replace(",", ""));//款总数
                    tv_chart_data_goods_type_kuannum.setVisibility(View.VISIBLE);
                } else {
                    tv_chart_data_goods_type_kuannum.setVisibility(View.GONE);
                }
                if (totalPercent != null) {
                    // The share total is only summed; it never hides a column.
                    totalPrice3 += Double.parseDouble(totalPercent.replace(",", ""));//总占比
                }


                // In this branch the name, num, price and percent getters with suffix 1 and 2 are
                // read as five payment amounts, per the comments below.
                String xx = getGoodsTypeId();
                //id为1或10时，统计各支付方式的金额
                if (xx.equals("1") || xx.equals("10")) {

                    //1.得到名字，这个不是名字，这个是刷卡的钱数
                    String name1 = data.getGoodsTypeName1();
                    //2.得到数量，这个不是数量，这个是汇款的钱数
                    String num1 = data.getGoodsTypeNum1();
                    //3.得到实收，这个是实收，其实这个是支付宝的钱数
                    String price1 = data.getGoodsTypePrice1();
                    //4.得到占比。这个其实是微信的钱数
                    String percent1 = data.getGoodsTypePercent1();
                    //5.得到占比。这个其实是其他的钱数
                    String percent12 = data.getGoodsTypePercent2();
                    // Each amount that is present is summed the same way; a null amount adds
                    // nothing.
                    if (name1 != null) {
                        totalCard += (Double.parseDouble(name1.replace(",", "")));//这个是刷卡的钱数
                    }

                    if (num1 != null) {
                        totalRemit += (Double.parseDouble(num1.replace(",", "")));//汇款的钱数
                    }
                    if (price1 != null) {
                        totalAlipay += (Double.parseDouble(price1.replace(",", "")));//支付宝的钱数
                    }
                    if (percent1 != null) {
                        totalWechat += (Double.parseDouble(percent1.replace(",", "")));//微信的钱数
                    }
                    if (percent12 != null) {
                        totalOther += (Double.parseDouble(percent12.replace(",", "")));//其他的钱数
                    }
                }
            }
        }
        // Amounts use decimalFormat "#.##", so 12.5 shows as "12.5" and 3.0 as "3"; 现金 comes from
        // totalPrice and 总计 from totalNum.
        if (goodsTypeId.equals("1") || goodsTypeId.equals("10")) {//显示各支付方式合计
            String a = "现金：";
            String b = "刷卡：";
            String c = "汇款：";
            String d = "支付宝：";
            String e = "微信：";
            String f = "其他：";
            String f1 = "总计：";

            String cash = decimalFormat.format(totalPrice);
            String cards = decimalFormat.format(totalCard);
            String remitS = decimalFormat.format(totalRemit);
            String alipayS = decimalFormat.format(totalAlipay);
            String wechatS = decimalFormat.format(totalWechat);
            String otherS = decimalFormat.format(totalOther);
            String total = decimalFormat.format(totalNum);

            // Six payment lines, two blank lines, then the 总计 line; tv_total is only made visible
            // here, so for other types its visibility is left unchanged.
            String value = a + cash + "\n"
                    + b + cards + "\n"
                    + c + remitS + "\n"
                    + d + alipayS + "\n"
                    + e + wechatS + "\n"
                    + f + otherS
                    + "\n\n\n"
                    + f1 + total + "\n";
            tv_total.setText(value);
            tv_total.setVisibility(View.VISIBLE);

        }
        // Shows the quantity without decimals: 12.0 becomes "12".
        DecimalFormat df = new DecimalFormat("#0");
        String shuliang = df.format(Double.parseDouble(totalNum + ""));

        tv_chart_data_goods_type_num.setText(shuliang + "");//第一个数
        tv_chart_data_goods_type_price.setText(ToolString.getDouble(totalPrice) + "");//第二个数
        tv_chart_data_goods_type_tageprice.setText(totalPrice1.toString() + "");//第三个数
        // Uses Java's default double text, so 15 kinds appear as "15.0".
        tv_chart_data_goods_type_kuannum.setText(totalPrice2 + "");//第四个数
        //总占比
        String s1 = ToolString.getDouble(Double.parseDouble(totalPrice3 + ""));
        // Type "9" always shows 100 instead of the summed percentages.
        if (goodsTypeId.equals("9")) {
            s1 = 100 + "";
        }
        tv_chart_data_goods_type_percent.setText(s1 + "%");//第五个数
        // The share column is made visible whatever the rows hold, unlike the other footer
        // columns.
        tv_chart_data_goods_type_percent.setVisibility(View.VISIBLE);
        tv_chart_data_goods_type.setTextColor(Color.parseColor("#FF0000"));
        tv_chart_data_goods_type_num.setTextColor(Color.parseColor("#FF0000"));
        tv_chart_data_goods_type_price.setTextColor(Color.parseColor("#FF0000"));
        tv_chart_data_goods_type_tageprice.setTextColor(Color.parseColor("#FF0000"));
        tv_chart_data_goods_type_kuannum.setTextColor(Color.parseColor("#FF0000"));
        tv_chart_data_goods_type_percent.setTextColor(Color.parseColor("#FF0000"));

    }


    public ArrayList<GoodsChartData> getmGoodsInfoList() {
        return mGoodsInfoList;
    }

    public void setmGoodsInfoList(ArrayList<GoodsChartData> goodsInfoList) {
        mGoodsInfoList = goodsInfoList;
    }

    @Override
    public void initView(View inflate) {
        //1.判断获取到的报表集合是否为空
        if (mGoodsInfoList == null) {
            // Replacing null with an empty list lets the adapter, setPieData and later swicthType
            // calls all work on one list object.
            mGoodsInfoList = new ArrayList<>();
        }
        // Shared by doBusiness for the payment totals; "#.##" keeps at most two decimals and drops
        // trailing zeros.
        decimalFormat = new DecimalFormat("#.##");//保留两位小数
        //2.初始化适配器
        mChartDataColorInfoAdapter = new ChartDataColorInfoAdapter(getActivity(), mGoodsInfoList);
        lv_chart_data.setAdapter(mChartDataColorInfoAdapter);
        //3.找到footview控件
        footView = getLayoutInflater().inflate(R.layout.item_chart_data_color_info, lv_chart_data, false);
        tv_chart_data_goods_type = (TextView) footView.findViewById(R.id.tv_chart_data_goods_type);//第一行商品类型
        tv_chart_data_goods_type_num = (TextView) footView.findViewById(R.id.tv_chart_data_goods_type_num);//第二行数量​
        // Footer columns start hidden; doBusiness shows each one only when the rows carry that
        // value.
        tv_chart_data_goods_type_num.setVisibility(View.GONE);
        tv_chart_data_goods_type_price = (TextView) footView.findViewById(R.id.tv_chart_data_goods_type_price);//第二行实收​
        tv_chart_data_goods_type_price.setVisibility(View.GONE);
        tv_chart_data_goods_type_percent = (TextView) footView.findViewById(R.id.tv_chart_data_goods_type_percent);//第二行销售额占比
        tv_chart_data_goods_type_percent.setVisibility(View.GONE);
        tv_chart_data_goods_type_tageprice = (TextView) footView.findViewById(R.id.tv_chart_data_goods_type_tageprice);//第二数吊牌价
        tv_chart_data_goods_type_tageprice.setVisibility(View.GONE);
        tv_chart_data_goods_type_kuannum = (TextView) footView.findViewById(R.id.tv_chart_data_goods_type_kuannum);
        tv_chart_data_goods_type_kuannum.setVisibility(View.GONE);
        tv_chart_data_goods_type.setText("合计");
        //4.添加
        if (lv_chart_data.getFooterViewsCount() == 0) {
            linjine = (LinearLayout) footView.findViewById(R.id.linjine);
            lindiaopaie = (LinearLayout) footView.findViewById(R.id.lindiaopaie);
            linshuliang = (LinearLayout) footView.findViewById(R.id.linshuliang);
            lv_chart_data.addFooterView(footView);
        }
        // Maps "1" to "6", "9" and "10" to the same int adapter id; any other value, including "",
        // leaves the adapter id unset.
        if (goodsTypeId != null) {//根据类型设置适配器的id
            if (getGoodsTypeId().equals("1")) {
                mChartDataColorInfoAdapter.setId(1);
            } else if (getGoodsTypeId().equals("2")) {
                mChartDataColorInfoAdapter.setId(2);
            } else if (getGoodsTypeId().equals("3")) {
                mChartDataColorInfoAdapter.setId(3);
            } else if (getGoodsTypeId().equals("4")) {
                mChartDataColorInfoAdapter.setId(4);
            } else if (getGoodsTypeId().equals("5")) {
                mChartDataColorInfoAdapter.setId(5);
            } else if (getGoodsTypeId().equals("6")) {
                mChartDataColorInfoAdapter.setId(6);
            } else if (getGoodsTypeId().equals("9")) {
                mChartDataColorInfoAdapter.setId(9);
            } else if (getGoodsTypeId().equals("10")) {
                mChartDataColorInfoAdapter.setId(10);
            }
        }

        //5.加载饼图
        initPiechartView();
    }

    //初始化饼图
    private void initPiechartView() {
        piechart_data.setDescriptionTextSize(6f);//设置描述的字体大小
        piechart_data.setNoDataTextDescription("无数据");//无数据时显示文案
        // Slice values become shares of the whole, so a quantity of 3 out of a total of 12 is
        // drawn as 25.
        piechart_data.setUsePercentValues(true);//是否使用百分比显示
        piechart_data.setDescription(" ");//设置默认描述，设置为" "是去掉默认的“饼图”描述文字
        piechart_data.setDragDecelerationFrictionCoef(0.95f);//设置转动摩擦力
        piechart_data.setCenterText("");//设置中心显示文案
        piechart_data.setCenterTextColor(getResources().getColor(R.color.black));//设置中心文案颜色
        piechart_data.setCenterTextSize(10f);//设置中心文案大小
        piechart_data.setDrawHoleEnabled(true);//设置是不是空心图状
        piechart_data.setHoleColor(Color.WHITE);
        piechart_data.setTransparentCircleColor(Color.WHITE);//设置透明圈的颜色
        // Both radii are percentages of the pie radius, leaving a 3% translucent ring between the
        // hole and the slices.
        piechart_data.setHoleRadius(58f);
        piechart_data.setTransparentCircleRadius(61f);
        piechart_data.setDrawCenterText(true);
        piechart_data.setRotationAngle(0);
        piechart_data.setRotationEnabled(false);//设置是否可以手势滑动旋转
        piechart_data.getLegend().setEnabled(false);//关闭图例
        setPieData();
        // Slices grow in over 1400 ms; swicthType runs the same animation again after loading new
        // rows.
        piechart_data.animateY(1400, Easing.EasingOption.EaseInOutQuad);
    }

    private void setPieData() {//设置饼图数据
        ArrayList<Entry> yVals = new ArrayList<>();
        int count = 0;
        // Each row contributes its quantity, or its price when the quantity is null, or 0 when
        // both are null.
        if (mGoodsInfoList.size() > 0) {
            count = mGoodsInfoList.size();//创建图形的个数
            ageArr = new ArrayList<Integer>();//用来放饼图数值
            for (GoodsChartData goodsChartData : mGoodsInfoList) {
                if (goodsChartData.getGoodsTypeNum() != null) {
                    // A quantity with a decimal part, like "3.5", is truncated to int.
                    ageArr.add((int) (Double.parseDouble(goodsChartData.getGoodsTypeNum().replace(",", ""))));//添加数据，分母
                } else {
                    if (goodsChartData.getGoodsTypePrice() != null) {//没有数量的情况下使用实收
                        // The price is parsed whole here, without the newline split used for the
                        // footer total.
                        int shishou = (int) (Double.parseDouble(goodsChartData.getGoodsTypePrice().replace(",", "")));
                        ageArr.add(shishou);//添加数据，分母
                    } else {
                        ageArr.add(0);//添加数据，分母
                    }
                }
            }
            // Entry x index i ties slice i to row i and to the i-th color added below.
            for (int i = 0; i < mGoodsInfoList.size(); i++) {
                yVals.add(new Entry(ageArr.get(i), i));//依次添加
            }
        } else {//没有数据时用空数据填充饼图
            // With no rows the chart gets two zero-value entries and count 1, so xVals ends up
            // with two empty labels, one per entry.
            for (int i = 0; i < 2; i++) {
                yVals.add(new Entry(0, i));
            }
            count = 1;
        }

        ArrayList<String> xVals = new ArrayList<>();

        // With rows there is one more label than entries: 3 rows give 3 entries and 4 empty
        // labels.
        for (int i = 0; i < count + 1; i++)
            xVals.add("");//x轴标签为空

        PieDataSet pieDataSet = new PieDataSet(yVals, "");
        pieDataSet.setSliceSpace(3f);//扇形直接的间距大小
        pieDataSet.setSelectionShift(5f);//选中时扇形的偏移量

        //根据数据量添加颜色
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // Same wrap-around cycle as doBusiness, so slice i and list row i share a color.
        if (mGoodsInfoList.size() > 0) {
            int cumlative = 0;
            for (int i = 0; i < mGoodsInfoList.size(); i++) {
                if (cumlative >= colorsList.length) {
                    cumlative = 0;
                }
                colors.add(Color.parseColor(colorsList[cumlative]));
                cumlative++;
            }
        }

        // One holo-blue color is appended after the row colors; with no rows it is the only color,
        // so both zero slices use it.
        colors.add(ColorTemplate.getHoloBlue());
        pieDataSet.setColors(colors);//设置颜色

        PieData data = new PieData(xVals, pieDataSet);
        data.setValueFormatter(new PercentValueFormatter());//提示数据的样式
        data.setValueTextSize(6f);//数值的字体大小
        data.setValueTextColor(Color.WHITE);//数值的颜色
        piechart_data.setData(data);


        // Passing null clears any slice left highlighted from earlier data; invalidate then
        // redraws with the new data.
        piechart_data.highlightValues(null);//设置为null是去除掉点击饼图的高亮状态
        piechart_data.invalidate();
    }


    public void swicthType(ArrayList<GoodsChartData> goodsChartDatas) {
        // Does nothing while no list exists; the list is refilled in place rather than replaced,
        // so the object handed to the adapter in initView stays the one being updated.
        if (mGoodsInfoList != null) {
            //先清空，再添加，然后更新等数据
            mGoodsInfoList.clear();
            mGoodsInfoList.addAll(goodsChartDatas);
            doBusiness();
            piechart_data.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The returned root view comes from the base class; binding it fills piechart_data,
        // lv_chart_data and tv_total.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the three bound fields; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }
}
