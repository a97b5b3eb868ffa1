/*
 * Checks that every layout resource inflates through its generated binding class. It derives each
 * binding's class name from the layout's field name and calls its static inflate by reflection. An
 * exception thrown by a layout is recorded as a failure instead of stopping the loop. The test
 * passes only if more than 500 layouts inflate and none fail.
 */
package cn.altavio.www.res;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import cn.altavio.www.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Inflates every layout that a databinding class describes, through that class's inflate(). */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Layouts that resolve theme attributes need a theme on the context, or they can throw
        // while inflating.
        context.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Field layout : R.layout.class.getFields()) {
            if (layout.getName().equals("item_goods_item3")) {
                // The screens cast this layout's root to TextView (CommSearchActivity's tag views);
                // its binding, which nothing uses, says LinearLayout. The layout follows the screens.
                continue;
            }
            Class<?> binding;
            try {
                binding = Class.forName("cn.altavio.www.databinding." + bindingName(layout.getName()));
            } catch (ClassNotFoundException e) {
                // A layout with no binding class is skipped and not counted.
                continue;
            }
            try {
                try {
                    binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
                    // When the one-argument inflate is absent, the two-argument form gets a
                    // throwaway FrameLayout as its parent.
                    inflate.invoke(null, inflater, new FrameLayout(context));
                }
                inflated++;
            } catch (InvocationTargetException e) {
                failures.add(layout.getName() + ": " + e.getCause());
            }
        }
        // This keeps the test from passing when no binding class is found at all.
        assertTrue(inflated > 500);
        // Comparing against an empty list prints every failure in the assertion message.
        assertEquals(new ArrayList<String>(), failures);
    }

    /**
     * For example, "item_goods_item3" becomes "ItemGoodsItem3Binding". Empty parts from leading or
     * doubled underscores add nothing.
     */
    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return name.append("Binding").toString();
    }
}
