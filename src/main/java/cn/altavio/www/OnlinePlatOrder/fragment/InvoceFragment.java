/*
 * Edits the remarks and colour marking of one OnlinePlatOrderList. newInstance puts the order and
 * a type into the fragment arguments, and initView reads them back to fill the text fields and
 * marking label. Tapping the marking label opens a popup of colour choices, and the pick comes
 * back through mHandler, which writes the code into this fragment's order object. save() copies
 * the edited texts and that marking into the order it is given, so it needs initView to have run
 * first.
 */
package cn.altavio.www.OnlinePlatOrder.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderList;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.popmenu.PopMenuView;

import java.util.ArrayList;

public class InvoceFragment extends BaseFragmentV4 {

    /**
     * Order read from the arguments in initView; the marking popup updates its orderMarking, and
     * save() reads that value back.
     */
    public OnlinePlatOrderList onlinePlatOrderList;

    @BindView(R.id.tv_buyerRemark)
    ClearEditText tvBuyerRemark;
    @BindView(R.id.tv_sellerRemark)
    ClearEditText tvSellerRemark;
    @BindView(R.id.tv_orderRemark)
    ClearEditText tvOrderRemark;
    @BindView(R.id.tv_orderMarking)
    TextView tvOrderMarking;
    @BindView(R.id.tv_markingInfo)
    ClearEditText tvMarkingInfo;
    public int type;

    public static InvoceFragment newInstance(OnlinePlatOrderList onlinePlatOrderList,int type) {
        InvoceFragment fragment = new InvoceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("onlinePlatOrderList",onlinePlatOrderList);
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing while this fragment has no order. Otherwise it overwrites the four remark
     * fields of the passed order with the current text and takes orderMarking from this fragment's
     * object, where the popup stored the choice.
     */
    public void save(OnlinePlatOrderList onlinePlatOrderList) {
        if (this.onlinePlatOrderList != null) {
            onlinePlatOrderList.buyerRemark = tvBuyerRemark.getText().toString();
            onlinePlatOrderList.sellerRemark = tvSellerRemark.getText().toString();
            onlinePlatOrderList.orderRemark = tvOrderRemark.getText().toString();
            onlinePlatOrderList.markingInfo = tvMarkingInfo.getText().toString();
            onlinePlatOrderList.orderMarking = this.onlinePlatOrderList.orderMarking;
        }
    }

    @Override
    public int bindLayout() {

        return R.layout.fragment_remark;
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        onlinePlatOrderList = (OnlinePlatOrderList) bundle.getSerializable("onlinePlatOrderList");
        type = bundle.getInt("type");
        // Fields are filled only when an order was passed and the views are bound.
        if (onlinePlatOrderList != null&&tvOrderMarking!=null) {
            tvOrderMarking.setText(text(onlinePlatOrderList.orderMarking));
            tvBuyerRemark.setText(onlinePlatOrderList.buyerRemark);
            tvSellerRemark.setText(onlinePlatOrderList.sellerRemark);
            tvOrderRemark.setText(onlinePlatOrderList.orderRemark);
            tvMarkingInfo.setText(onlinePlatOrderList.markingInfo);
        }
    }

    @Override
    public void doBusiness() {

    }


    @Override
    public boolean isActionBusiness() {
        return false;
    }



    /**
     * Built on the first tap and reused on later taps.
     */
    ArrayList<OrderType> orderMarkingResponse;
    @OnClick(R.id.tv_orderMarking)
    public void onClick() {
        if (orderMarkingResponse==null){
            orderMarkingResponse=new ArrayList<>();
            // The codes here must match the cases in text(), which turns a stored code back into
            // its label.
            OrderType orderType5=new OrderType("灰","灰",1);
            orderMarkingResponse.add(orderType5);
            OrderType orderType1=new OrderType("红","红",2);
            orderMarkingResponse.add(orderType1);
            OrderType orderType2=new OrderType("黄","黄",3);
            orderMarkingResponse.add(orderType2);
            OrderType orderType3=new OrderType("绿","绿",5);
            orderMarkingResponse.add(orderType3);
            OrderType orderType4=new OrderType("蓝","蓝",8);
            orderMarkingResponse.add(orderType4);
            OrderType orderType6=new OrderType("紫","紫",13);
            orderMarkingResponse.add(orderType6);
        }

        ArrayList<PopEntity> popEntities = new ArrayList<>();
        // Each choice becomes a PopEntity of name and code, and the one equal to the order's
        // current marking is flagged; with marking 5, the green entry is flagged.
        if (orderMarkingResponse!=null&&orderMarkingResponse.size()>=1) {
            for (OrderType orderType:orderMarkingResponse){
                PopEntity popEntity=new PopEntity(orderType.name, orderType.value);
                if (orderType.value==onlinePlatOrderList.orderMarking) popEntity.flag=true;
                popEntities.add(popEntity);
            };
        };
        //1灰 2红 3黄 5绿 8蓝 13紫
        PopMenuView menu = new PopMenuView(getActivity(), popEntities, mHandler,1,2);
        menu.showAsDropDown(tvOrderMarking);
    }

    /**
     * Receives the popup's choice: a message with what 1 carries a PopEntity under "popvalue",
     * whose title goes to the label and whose id becomes the order's marking. Other what values
     * are ignored.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int flag = msg.what;
            Bundle bundle = msg.getData();
            PopEntity popEntity = (PopEntity) bundle.getSerializable("popvalue");

            switch (flag) {
                case 1:
                    tvOrderMarking.setText(popEntity.getTitle());
                    onlinePlatOrderList.orderMarking=popEntity.id;
                    break;
            }
            return false;
        }
    });

    /**
     * Maps a marking code to its colour name; any other code, such as 0 or 4, gives an empty
     * string, so the label stays blank.
     */
    private String text(int type) {
        String s="";
        switch (type) {
            case 1:
                s="灰";
                break;
            case 2:
                s="红";
                break;
            case 3:
                s="黄";
                break;
            case 5:
                s="绿";
                break;
            case 8:
                s="蓝";
                break;
            case 13:
                s="紫";
                break;
        }
        return s;
    }

}
