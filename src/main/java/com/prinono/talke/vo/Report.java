/*
 * Value object for one user reporting another, holding both ids, a reason and a timestamp; status
 * starts as "open".
 */
package com.prinono.talke.vo;

public class Report {

    public String reporterId;
    public String reporteeId;
    public String timeStamp;
    public String reason;
    public String status = "open";

    public Report(String reporterId, String reporteeId, String timeStamp, String reason)
    {
        this.reporterId = reporterId;
        this.reporteeId = reporteeId;
        this.timeStamp = timeStamp;
        this.reason = reason;
    }


}
