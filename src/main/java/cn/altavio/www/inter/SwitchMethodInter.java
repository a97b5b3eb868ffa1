/*
 * Single no-argument callback for reporting that an action succeeded.
 */
package cn.altavio.www.inter;

public interface SwitchMethodInter {

    void actionMethodSuccess();
}
