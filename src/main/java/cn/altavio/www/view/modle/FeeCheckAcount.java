/*
 * Groups a fee check result into two lists: details, with one DetailsEntity per record, and
 * totals, with an amount per subject id and name. Both lists are reached only through getters and
 * setters. Both entry types are non-static inner classes, so each instance must be created through
 * an existing FeeCheckAcount and keeps a hidden link to it. No code here relates totals to
 * details; any match between summed detail amounts and a total depends on whoever fills the lists.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

/**
 * This class is Serializable, and DetailsEntity implements Serializable too, so Java
 * serialization covers the entries held in details.
 */
public class FeeCheckAcount implements Serializable{

	/**
	 * Starts null. setDetails stores the caller's list itself, so later changes to that list show
	 * through getDetails.
	 */
	private List<DetailsEntity> details;
	private List<TotalsEntity> totals;

	public void setDetails(List<DetailsEntity> details) {
		this.details = details;
	}

	public void setTotals(List<TotalsEntity> totals) {
		this.totals = totals;
	}

	public List<DetailsEntity> getDetails() {
		return details;
	}

	public List<TotalsEntity> getTotals() {
		return totals;
	}

	/**
	 * An instance needs an enclosing object, as in account.new TotalsEntity(). Serializing one
	 * also writes that enclosing FeeCheckAcount along with its lists.
	 */
	public class TotalsEntity implements Serializable{
		/**
		 * Stored as a double, so sums of many totals can carry binary rounding error.
		 */
		private double amount;
		private String subjectName;
		private int subjectId;

		public void setAmount(double amount) {
			this.amount = amount;
		}

		public void setSubjectName(String subjectName) {
			this.subjectName = subjectName;
		}

		public void setSubjectId(int subjectId) {
			this.subjectId = subjectId;
		}

		public double getAmount() {
			return amount;
		}

		public String getSubjectName() {
			return subjectName;
		}

		public int getSubjectId() {
			return subjectId;
		}
	}

	/**
	 * This is a non-static inner class, and it implements Serializable as TotalsEntity
	 * does.
	 */
	public class DetailsEntity implements Serializable{
		private int businessType;
		/**
		 * amount and finalAmount are stored separately; nothing here derives one from the other.
		 */
		private double amount;
		private double finalAmount;
		private int transactorId;
		private String ticketId;
		/**
		 * completedTime is kept as text; no parsing or time zone handling happens here.
		 */
		private String completedTime;
		private int ticketType;
		private int shopId;
		private int subjectId;
		/**
		 * cash, swingcard and transfer are separate amounts, and no code here checks that they add
		 * up to amount or finalAmount.
		 */
		private double cash;
		private double swingcard;
		private double transfer;
		private String feeId;
		private String remark;
		/**
		 * These objects and the matching subjectId, transactorId and shopId fields above are set
		 * independently, so an id and its object can disagree unless the caller keeps them in
		 * step.
		 */
		private SubjectResponse subject;// [  费用科目
		private CreatorResponse transactor;// [  经手人
		private CustomerResponse shop;// [  商家
		/**
		 * A plain int with no states defined in this class; 0 is also its value when it has never
		 * been set.
		 */
		private int dataState;// [  状态码
		private int completerId;// [  确认人id
		private String accountId;

		public CustomerResponse getShop() {
			return shop;
		}

		public void setShop(CustomerResponse shop) {
			this.shop = shop;
		}

		public double getTransfer() {
			return transfer;
		}

		public void setTransfer(double transfer) {
			this.transfer = transfer;
		}

		public String getAccountId() {
			return accountId;
		}

		public void setAccountId(String accountId) {
			this.accountId = accountId;
		}

		public String getFeeId() {
			return feeId;
		}

		public void setFeeId(String feeId) {
			this.feeId = feeId;
		}

		public String getRemark() {
			return remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public double getSwingcard() {
			return swingcard;
		}

		public void setSwingcard(double swingcard) {
			this.swingcard = swingcard;
		}

		public SubjectResponse getSubject() {
			return subject;
		}

		public void setSubject(SubjectResponse subject) {
			this.subject = subject;
		}

		public CreatorResponse getTransactor() {
			return transactor;
		}

		public void setTransactor(CreatorResponse transactor) {
			this.transactor = transactor;
		}

		public int getBusinessType() {
			return businessType;
		}

		public void setBusinessType(int businessType) {
			this.businessType = businessType;
		}

		public double getAmount() {
			return amount;
		}

		public void setAmount(double amount) {
			this.amount = amount;
		}

		public double getFinalAmount() {
			return finalAmount;
		}

		public void setFinalAmount(double finalAmount) {
			this.finalAmount = finalAmount;
		}

		public int getTransactorId() {
			return transactorId;
		}

		public void setTransactorId(int transactorId) {
			this.transactorId = transactorId;
		}

		public String getTicketId() {
			return ticketId;
		}

		public void setTicketId(String ticketId) {
			this.ticketId = ticketId;
		}

		public String getCompletedTime() {
			return completedTime;
		}

		public void setCompletedTime(String completedTime) {
			this.completedTime = completedTime;
		}

		public int getTicketType() {
			return ticketType;
		}

		public void setTicketType(int ticketType) {
			this.ticketType = ticketType;
		}

		public int getShopId() {
			return shopId;
		}

		public void setShopId(int shopId) {
			this.shopId = shopId;
		}

		public int getSubjectId() {
			return subjectId;
		}

		public void setSubjectId(int subjectId) {
			this.subjectId = subjectId;
		}

		public double getCash() {
			return cash;
		}

		public void setCash(double cash) {
			this.cash = cash;
		}

		public int getDataState() {
			return dataState;
		}

		public void setDataState(int dataState) {
			this.dataState = dataState;
		}

		public int getCompleterId() {
			return completerId;
		}

		public void setCompleterId(int completerId) {
			this.completerId = completerId;
		}
	}
}
