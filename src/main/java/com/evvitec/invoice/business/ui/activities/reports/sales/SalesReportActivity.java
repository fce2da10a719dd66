/*
 * Shows the monthly or yearly sales report described by a SalesReportParam passed in the intent
 * under "sales_report_param". SalesReportSupportActions does the parameter setup and all of the
 * view work.
 */
package com.evvitec.invoice.business.ui.activities.reports.sales;

import android.os.Bundle;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.abstracts.SimpleDelayedActivityAbstract;
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam;
import com.evvitec.invoice.business.models.reports.sales.SalesReportType;
import com.evvitec.invoice.business.ui.render.reports.sales.month_year.SalesReportSupportActions;

public class SalesReportActivity extends SimpleDelayedActivityAbstract {

    private SalesReportSupportActions supportActions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeInterfaces(R.layout.activity_sales_report, true);
    }

    @Override
    public String getActivityTitle() {
        // Reads supportActions, so it works only after initObjects has created it. YEARLY gives
        // the yearly title, and every other type gives the monthly one.
        if(supportActions.getParam().getReportType() == SalesReportType.YEARLY){
            return "Yearly Sales";
        }else{
            return "Monthly Sales";
        }
    }

    @Override
    public void initObjects() {
        // ReportsMainTabFragment sends a param with only the report type set, plus zero values and
        // DateType.NONE for the other fields.
        SalesReportParam param = (SalesReportParam) getIntent().getSerializableExtra("sales_report_param");
        supportActions = new SalesReportSupportActions(this);
        supportActions.getParamAct().initializeParam(param);
    }

    @Override
    public void initViews() {
        supportActions.getViews().initViews();
    }

    @Override
    public void populateViews() {
        supportActions.getViews().populateViews();
    }

    @Override
    public void refreshViews() {

    }
}
