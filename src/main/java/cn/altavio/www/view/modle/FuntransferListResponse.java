/*
 * Extends OlderCardListResponse with fund transfer fields: out and in subjects as both objects and
 * ids, a supplier, a ticket type and a printed flag.
 */
package cn.altavio.www.view.modle;

public class FuntransferListResponse  extends OlderCardListResponse{

	public int suppcustId;// 供应商id

	public SubjectResponse outSubject;// [object]：费用科目
	public SubjectResponse inSubject;// [object]：费用科目

	public int inSubjectId;
	public int outSubjectId;
	public String fundTransferId;
	public String suppcustName;//供应商名字
	public int ticketType;//单据类型

	public boolean printed;


}
