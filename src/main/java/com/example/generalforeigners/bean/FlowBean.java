/*
 * Wraps a single string that is set when built and can be replaced through setFlowData.
 */
package com.example.generalforeigners.bean;

public class FlowBean {
    public FlowBean(String flowData) {
        this.flowData = flowData;
    }
    public String flowData;

    public void setFlowData(String flowData) {
        this.flowData=flowData;
    }

    public String getFlowData() {
        return  flowData;
    }
}
