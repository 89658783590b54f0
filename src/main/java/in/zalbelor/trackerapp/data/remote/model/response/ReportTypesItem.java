/*
 * Represents one report type that Jackson reads from the keys reportType and id; as a subclass of
 * SpinnerAdapterWrapper, it supplies its title from the reportType string.
 */
package in.zalbelor.trackerapp.data.remote.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import in.zalbelor.trackerapp.interfaces.SpinnerAdapterWrapper;

public class ReportTypesItem extends SpinnerAdapterWrapper {

    @JsonProperty("reportType")
    private String reportType;

    @JsonProperty("id")
    private int id;

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getReportType() {
        return reportType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return
                "ReportTypesItem{" +
                        "reportType = '" + reportType + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }

    /**
     * Returns the raw reportType, so an entry whose key was absent has a null title.
     */
    @Override
    public String getTitle() {
        return reportType;
    }
}
