/*
 * Ties the report network calls to one base URL through a singleton, injectable subclass of
 * BaseApiFactory.
 */
package org.melvotro.geekTimeKtx.funtion.report.core.data

import javax.inject.Inject
import javax.inject.Singleton

import org.melvotro.geekTimeKtx.network.factory.BaseApiFactory

@Singleton
class ReportApiFactory @Inject constructor(

    ) : BaseApiFactory(
    baseUrl = "https://report-api.example/"
)
