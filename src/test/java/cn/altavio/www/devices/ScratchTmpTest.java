package cn.altavio.www.devices;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;

import com.zxing.camera.CameraManager;
import com.zxing.encoding.QRCodeEncoder;
import com.zxing.view.CaptureActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScratchTmpTest {
    @Test
    public void scan() throws Exception {
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, new Intent()).setup().get();
        capture.surfaceCreated(((SurfaceView) capture.findViewById(R.id.capture_preview)).getHolder());
        Field managerField = CaptureActivity.class.getDeclaredField("cameraManager");
        managerField.setAccessible(true);
        Field cameraField = CameraManager.class.getDeclaredField("camera");
        cameraField.setAccessible(true);
        Camera camera = (Camera) cameraField.get(managerField.get(capture));
        Camera.Size size = camera.getParameters().getPreviewSize();
        System.out.println("SIZE " + size.width + "x" + size.height);
        shadowOf(camera).invokePreviewCallback(DevicesTest.frame(QRCodeEncoder.syncEncodeQRCode("http://weixin.qq.com/r/abc123", 300), size.width, size.height));
        TestApp.idleUntil(capture::isFinishing, 10000);
        assertEquals("http://weixin.qq.com/r/abc123", shadowOf(capture).getResultIntent().getStringExtra("Content"));
    }
}
