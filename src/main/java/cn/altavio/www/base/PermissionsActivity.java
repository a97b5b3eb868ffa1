package cn.altavio.www.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 权限Activity基类：NewBaseActivity 的父类，只提供 AppCompatActivity 的能力（子类没有调用其他成员）。
 */
public abstract class PermissionsActivity extends AppCompatActivity {
}
