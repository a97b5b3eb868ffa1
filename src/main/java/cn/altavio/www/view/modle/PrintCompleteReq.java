/*
 * SignRequest subclass carrying one String id, set through setId.
 */
package cn.altavio.www.view.modle;

public class PrintCompleteReq extends SignRequest {
    public String id;

    public void setId(String id) {
        this.id = id;
    }
}
