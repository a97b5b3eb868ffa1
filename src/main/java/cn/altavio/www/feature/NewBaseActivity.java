/*
 * Template onCreate for activities: after the parent's onCreate, a subclass supplies its view
 * binding, whose root becomes the content view. initView and initToolbar then run in that order,
 * so both can already use binding.
 */
package cn.altavio.www.feature;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import cn.altavio.www.base.PermissionsActivity;

abstract public class NewBaseActivity extends PermissionsActivity {

    protected ViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //先初始化binding,再初始化view
        binding = initViewBinding();
        setContentView(binding.getRoot());
        initView();
        initToolbar();
    }

    /**
     * 初始化binding
     * @return ViewBinding
     */
    abstract public ViewBinding initViewBinding();

    /**
     * 初始化view
     */
    abstract public void initView();


    /**
     * 初始化toolbar
     */
    abstract public void initToolbar();
}
