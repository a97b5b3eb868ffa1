/*
 * Extends SignRequest with a help type number and a keyword string for searching.
 */
package cn.altavio.www.view.modle;

public class HelpRequest extends SignRequest {

    public int helpType ;
    public String keyword;

}
