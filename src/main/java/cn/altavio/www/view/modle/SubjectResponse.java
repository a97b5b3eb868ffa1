/*
 * Subject record with public fields; flag alone also has a getter and setter.
 */
package cn.altavio.www.view.modle;

public class SubjectResponse extends BaseEntityResponse {

    public int ticketType;
    public int subjectId;
    public String subjectName;
    public int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

}
