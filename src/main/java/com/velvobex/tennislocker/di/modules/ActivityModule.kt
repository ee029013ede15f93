/*
 * Registers one Dagger-android subcomponent per listed activity, so that AndroidInjection can
 * inject each of them from the AppComponent graph. The injector is chosen by the runtime class of
 * the activity instance. An activity that is not listed here therefore gets no injector, and any
 * new activity that needs injection must be added with its own method.
 */
package com.velvobex.tennislocker.di.modules

import com.velvobex.tennislocker.base.BaseActivity
import com.velvobex.tennislocker.ui.activities.AddOrUpdateCoachNoteActivity
import com.velvobex.tennislocker.ui.activities.CoachProfileActivity
import com.velvobex.tennislocker.ui.activities.DailyEvalsFullScreenActivity
import com.velvobex.tennislocker.ui.activities.DocViewerActivity
import com.velvobex.tennislocker.ui.activities.H2HMatchDetailFullScreenActivity
import com.velvobex.tennislocker.ui.activities.MainActivity
import com.velvobex.tennislocker.ui.activities.PlayerSelectionActivity
import com.velvobex.tennislocker.ui.activities.RankingDetailFullScreenActivity
import com.velvobex.tennislocker.ui.activities.RankingPlayerFullScreenActivity
import com.velvobex.tennislocker.ui.activities.StrokePickerActivity
import com.velvobex.tennislocker.ui.analysis.VideoEditorActivity
import com.velvobex.tennislocker.ui.fragments.CertificationsSelectionActivity
import com.velvobex.tennislocker.ui.fragments.FullScreenPhotoActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {
    /**
     * Matches only instances whose class is exactly BaseActivity. Subclasses such as MainActivity
     * are looked up under their own class and need their own entry below.
     */
    @ContributesAndroidInjector
    abstract fun contributesBaseActivity(): BaseActivity


    @ContributesAndroidInjector
    abstract fun contributeMainActivityInjector(): MainActivity

    @ContributesAndroidInjector
    abstract fun contributesCoachProfileActivityInjector(): CoachProfileActivity

    @ContributesAndroidInjector
    abstract fun contributesPlayersSelectionActivityInjector(): PlayerSelectionActivity

    @ContributesAndroidInjector
    abstract fun contributesCertificationsSelectionActivityInjector(): CertificationsSelectionActivity

    @ContributesAndroidInjector
    abstract fun contributesFullScreenPhotoActivity(): FullScreenPhotoActivity

    /**
     * Each generated subcomponent inherits every binding of AppComponent, such as the
     * VideoEditorFeature singleton from AppModule. It adds none of its own, because no modules are
     * named in the annotation.
     */
    @ContributesAndroidInjector
    abstract fun contributeVideoEditorActivityInjector(): VideoEditorActivity

    @ContributesAndroidInjector
    abstract fun contributesRankingDetailFullScreenActivity(): RankingDetailFullScreenActivity

    @ContributesAndroidInjector
    abstract fun contributesH2HMatchDetailFullScreenActivity(): H2HMatchDetailFullScreenActivity

    @ContributesAndroidInjector
    abstract fun contributesDailyEvalsFullScreenInjector(): DailyEvalsFullScreenActivity

    @ContributesAndroidInjector
    abstract fun contributesAddCoachNoteActivity(): AddOrUpdateCoachNoteActivity

    @ContributesAndroidInjector
    abstract fun contributesDocViewerActivity(): DocViewerActivity

    @ContributesAndroidInjector
    abstract fun contributesRankingPlayerFullScreenActivity(): RankingPlayerFullScreenActivity

    @ContributesAndroidInjector
    abstract fun contributesStrokePickerActivity(): StrokePickerActivity
}
