/*
 * Exposes report queries to the UI by passing each call straight to the injected ReportRepo;
 * getReportsByType hands the repo the type's typeId rather than the ReportType itself.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.velvobex.tennislocker.data.repositories.ReportRepo
import com.velvobex.tennislocker.models.Report
import com.velvobex.tennislocker.models.ReportType
import javax.inject.Inject

class ReportViewModel @Inject constructor(private val reportRepo: ReportRepo) : ViewModel() {

    fun getReportsByType(reportType: ReportType) = reportRepo.getReportsByType(reportType.typeId)

    fun getReportOutput(report: Report) = reportRepo.getReportOutput(report)

    fun getTimeBasedReportOutput(report: Report, days: Int) = reportRepo.getTimeBasedReportOutput(report, days)

}
