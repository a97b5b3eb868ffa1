package cn.altavio.www.start;

import android.widget.AdapterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.view.activity.HomeActivity;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLoginHomeShowsTheMenuGrid() throws Exception {
        HomeActivity home = TestApp.start();
        AdapterView<?> grid = home.findViewById(R.id.grid_view);
        assertTrue(grid.getAdapter().getCount() > 1);
    }
}
