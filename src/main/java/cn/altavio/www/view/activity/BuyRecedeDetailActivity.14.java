package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.BuyRecedeModRequest;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.Size;
import java.util.ArrayList;

/**
 * Buy-recede detail screen: lookup helpers, stock comparison, view bindings, and the
 * handler that applies picked values and opens list screens.
 */
public class BuyRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    @BindView(R.id.tv_invoice_year_type)
    TextView tv_invoice_year_type;
    private BuyRecedeModRequest buyRecedeModRequest;
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.tv_invoice_pinpai)
    TextView tv_invoice_pinpai;
    @BindView(R.id.tv_invoice_season_type)
    TextView tv_invoice_season_type;
    @BindView(R.id.tv_operator)
    TextView tv_operator;//操作员、收发人员

    /**
     * -1 is the starting value for the warehouse id and the season id, while the brand id starts
     * at 0. A pick through the handler replaces these values.
     */
    private int warehouseId=-1;
    private int yearId;
    /**
     * Taken from the picked warehouse. It stays false until a warehouse has been picked.
     */
    private boolean negaLimit;
    private int brandId = 0;
    private int seasonId = -1;
    private String brandName;
    private String yearName;
    private String seasonName;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_invoice;
    }
    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }
    @OnTextChanged(R.id.et_scancode)
    void et_scancodeonTextChanged(CharSequence text){
    }
    @Override
    public void resume() {

    }



    @Override
    public void destroy() {

    }
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    /**
     * Does a linear search for the color whose colorId matches the given id. Returns "" when
     * nothing matches or the list is empty, and throws if the list is null. If several entries
     * share the id, the first one wins.
     */
    private String getColorName(ArrayList<Color> colors, int id){
        for (int i=0;i<colors.size();i++){
            if (colors.get(i).colorId==id){
                return colors.get(i).colorName;
            }
        }
        return "";
    }
    /**
     * Works like getColorName, but matches on getSizeId(). Returns "" when no size has that id.
     */
    private String getSizeName(ArrayList<Size> sizes, int id){
        for (int i=0;i<sizes.size();i++){
            if (sizes.get(i).getSizeId()==id){
                return sizes.get(i).sizeName;
            }
        }
        return "";
    }
    /**
     * Returns true only when the requested quantity (buhuo) is strictly greater than the available
     * stock (okucun). Equal amounts count as enough: 5 against 5 gives false, 6 against 5 gives
     * true.
     */
    private boolean isnokucunbuzu(int okucun,int buhuo){
        boolean ifnot=false;
        if (buhuo>okucun){
            ifnot=true;
        }
        return ifnot;
    }

    /**
     * Applies the value picked from a pop-up list. The message's "what" code chooses which field
     * is set, and the picked entry is read from the "popvalue" extra. Every case casts that extra
     * to PopEntity and reads it without a null check, so a message that lacks it will throw.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(final Message msg){
            super.dispatchMessage(msg);
            int what=msg.what;
            Bundle bundle=msg.getData();
            // This runs before the switch, so even an unhandled "what" code needs a bundle whose
            // "popvalue" is a PopEntity or null. Any other Serializable type there throws
            // ClassCastException.
            final PopEntity popEntity= (PopEntity) bundle.getSerializable("popvalue");
            switch (what){
                case 2:
                    // The empty-string prefix turns the title into a String, so a null title shows
                    // as the text "null".
                    tv_invoice_type.setText(""+popEntity.getTitle());
                    buyRecedeModRequest.recedeType=popEntity.id;
                    break;
                case 3:
                    tv_send_warehouse.setText(""+popEntity.getTitle());
                    buyRecedeModRequest.warehouseId=popEntity.id;
                    // The warehouse id is kept both in the request and in a field of its own. The
                    // negative-stock flag comes from the same pick, so the two always change
                    // together.
                    warehouseId=popEntity.id;
                    negaLimit=popEntity.negaLimit;
                    break;
                case 4:
                    tv_operator.setText(""+popEntity.getTitle());
                    buyRecedeModRequest.transactorId=popEntity.id;
                    break;
                // Brand and season picks also keep the title, so the chosen name can be reused
                // apart from the text view.
                case 11:
                    tv_invoice_pinpai.setText(""+popEntity.getTitle());
                    buyRecedeModRequest.brandId=popEntity.id;
                    brandId=popEntity.id;
                    brandName=popEntity.getTitle();
                    break;
                case 10:
                    tv_invoice_season_type.setText(""+popEntity.getTitle());
                    buyRecedeModRequest.season=popEntity.id;
                    seasonId=popEntity.id;
                    seasonName=popEntity.getTitle();
                    break;
                // The year pick fills yearId and yearName first, then the label and the request. A
                // later year pick overwrites all four.
                case 8:
                    yearId=popEntity.id;
                    yearName=popEntity.getTitle();
                    tv_invoice_year_type.setText(""+popEntity.getTitle());
                    buyRecedeModRequest.years=popEntity.id;
                    break;
                // Code 5 does not change any field. Instead it opens a list screen chosen by the
                // picked id, from 0 to 11. An id outside 0..11 does nothing.
                case 5:
                    // Every branch passes the same extras, "id"=1 and "ids"=4, and the same
                    // request code 5. A result from any of these screens therefore arrives under
                    // request code 5 and cannot be told apart by that code alone.
                    if (popEntity.id==0){
                        Intent intent_po = new Intent(BuyRecedeDetailActivity.this,BuyTicketListActivity.class);
                        intent_po.putExtra("id",1);
                        intent_po.putExtra("ids", 4);
                        // overridePendingTransition is called before startActivityForResult here.
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent_po,5);
                    }else if (popEntity.id==1){
                        Intent intent = new Intent(BuyRecedeDetailActivity.this,BuyStorageListActivity.class);
                        intent.putExtra("id",1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent,5);
                    }else if (popEntity.id==2){
                        Intent intent = new Intent(BuyRecedeDetailActivity.this,BuyRecedeListActivity.class);
                        intent.putExtra("id",1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent,5);
                    }
                    else if (popEntity.id==3){
                        Intent intent = new Intent(BuyRecedeDetailActivity.this,SaleTicketListActivity.class);
                        intent.putExtra("id",1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent,5);
                    }else if (popEntity.id==4){
                        Intent intent = new Intent(BuyRecedeDetailActivity.this,SaleDeliveryListActivity.class);
                        intent.putExtra("id",1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent,5);
                    }else if (popEntity.id==5){
                        Intent intent = new Intent(BuyRecedeDetailActivity.this,SaleRecedeListActivity.class);
                        intent.putExtra("id",1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent,5);
                    }else if (popEntity.id==6){
                        Intent intent = new Intent(BuyRecedeDetailActivity.this,RetailListActivity.class);
                        intent.putExtra("id",1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent,5);
                    }else if (popEntity.id==7){
                        Intent intent_met = new Intent(BuyRecedeDetailActivity.this,ShopRetailListActivity.class);
                        intent_met.putExtra("id",1);
                        intent_met.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent_met,5);
                    } else if (popEntity.id==8){
                        Intent intent = new Intent(BuyRecedeDetailActivity.this,StockTransferListActivity.class);
                        intent.putExtra("id",1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent,5);
                    }else if (popEntity.id==9){
                        Intent intent_met = new Intent(BuyRecedeDetailActivity.this,StockTakeListActivity.class);
                        intent_met.putExtra("id",1);
                        intent_met.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent_met,5);
                    }else if (popEntity.id==10){
                        Intent intent_met = new Intent(BuyRecedeDetailActivity.this,BuyRecaskListActivity.class);
                        intent_met.putExtra("id",1);
                        intent_met.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent_met,5);
                    }
                    else if (popEntity.id==11){
                        Intent intent_met = new Intent(BuyRecedeDetailActivity.this,SaleRecaskListActivity.class);
                        intent_met.putExtra("id",1);
                        intent_met.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent_met,5);
                    }
                    break;

            }
        }
    }

}
