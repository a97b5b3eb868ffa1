/*
 * Extends SignRequest with a single public helpId that names the help entry requested.
 */
package cn.altavio.www.view.modle;

public class HelpDetailRequest extends SignRequest {
    public int helpId;

}
