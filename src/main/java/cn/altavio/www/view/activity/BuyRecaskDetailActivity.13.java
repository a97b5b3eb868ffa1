package cn.altavio.www.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.BuyRecaskModRequest;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.Size;

import java.io.IOException;
import java.util.ArrayList;

public class BuyRecaskDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    private BuyRecaskModRequest buyRecedeModRequest;

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };
    private boolean playBeep;
    private boolean vibrate;
    private MediaPlayer mediaPlayer;

    @Override
    public int setMenuResId() {
        return 0;
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_invoice;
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

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs before the fields are updated below.
            super.dispatchMessage(msg);
            int flag = msg.what;
            Bundle bundle = msg.getData();
            // Messages with what 2, 4 or 5 must carry a PopEntity under "popvalue", because each
            // of those cases reads it without a null check.
            PopEntity popEntity = (PopEntity) bundle.getSerializable("popvalue");
            switch (flag) {

                // Shows the chosen title and stores its id as the request's recedeType.
                case 2:
                    tv_invoice_type.setText(popEntity.getTitle() + "");
                    buyRecedeModRequest.recedeType = popEntity.id;
                    break;
                // Shows the chosen title and stores its id as the request's transactorId.
                case 4:
                    tv_operator.setText(popEntity.getTitle() + "");
                    buyRecedeModRequest.transactorId = popEntity.id;
                    break;
                // Ids 0 to 11 each open a different list screen, all with the same extras and
                // request code 5; any other id opens nothing.
                case 5:
                    if (popEntity.id == 0) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, BuyTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 1) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, BuyStorageListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 2) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, BuyRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 3) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, SaleTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 4) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, SaleDeliveryListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 5) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, SaleRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 6) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, RetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 7) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, ShopRetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popEntity.id == 8) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, StockTransferListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popEntity.id == 9) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, StockTakeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 10) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, BuyRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 11) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, SaleRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }
                    break;
            }
        }
    }

    private void initBeepSound() {
        // Builds the player once; later calls do nothing while a player exists or when the beep is
        // turned off.
        if (playBeep && mediaPlayer == null) {
            // Play the beep on the music stream.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                // Once the data source is set, the player no longer needs the descriptor, so it is
                // closed here.
                file.close();
                mediaPlayer.setVolume(0.10f, 0.10f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // Dropping the player on a load failure makes playBeepSoundAndVibrate skip the
                // sound but still vibrate.
                mediaPlayer = null;
            }
        }
    }

    private void playBeepSoundAndVibrate() {
        // Sound plays only when the player was prepared by initBeepSound.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 200 milliseconds.
            vibrator.vibrate(200);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a down event can close the keyboard, so a drag or lift outside the field leaves it
        // open.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            // The down event is still passed on after hiding the keyboard, so the touched view
            // receives it as usual.
            return super.dispatchTouchEvent(ev);
        }
        // Any event other than a down goes to the window's views first; the activity's own
        // onTouchEvent only sees it when no view consumed it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Whether the touch falls outside the focused EditText.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Focus on anything that is not an EditText, or no focus at all, never closes the
        // keyboard.
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            v.getLocationInWindow(leftTop);
            // Window coordinates are used so they can be compared with the event's x and y; for a
            // field at (40, 300) sized 200 by 50, the inside is x 40 to 240 and y 300 to 350.
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            // The bounds are strict, so a touch exactly on the field's edge counts as outside and
            // closes the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Hides the soft keyboard for the given view's window.
     */
    public boolean hideSoftInput(View view) {
        boolean flag = false;
        // Any failure while hiding is ignored and reported as false, the same as when no keyboard
        // was shown.
        try {
            InputMethodManager im = ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                 flag = im
                    .hideSoftInputFromWindow(view.getApplicationWindowToken(),
                            0);
        } catch (Exception e) {
        }
        return flag;
    }


    /**
     * Returns the name of the first colour with a matching id, or an empty string when the list
     * has none.
     */
    private String getColorName(ArrayList<Color> colors,int colorId) {
        for (int i=0;i<colors.size();i++){
            if (colors.get(i).colorId==colorId){
                return colors.get(i).colorName;
            }
        }
        return "";
    }
    /**
     * Returns the name of the first size with a matching id, or an empty string when the list has
     * none.
     */
    private String getSizeName(ArrayList<Size> sizes,int sizeId) {
        for (int i=0;i<sizes.size();i++){
            if (sizes.get(i).getSizeId()==sizeId){
                return sizes.get(i).sizeName;
            }
        }
        return "";
    }
}
