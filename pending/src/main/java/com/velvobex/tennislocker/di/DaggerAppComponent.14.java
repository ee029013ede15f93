package com.velvobex.tennislocker.di;

import com.google.common.collect.ImmutableMap;
import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddPlayerEventFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAppTourFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesCoachProfileFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesFacilityEventDetailsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesModifyPlayerAttendanceDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesNoteDetailsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesNotesFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesParentProfileFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerCalendarDetailsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPracticeSessionMatchesEditorFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesReportOutputFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesReportTypesFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesReportsFragment;
import com.velvobex.tennislocker.ui.fragments.AddPlayerEventFragment;
import com.velvobex.tennislocker.ui.fragments.AddPlayerEventFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.CoachNoteDetailsFragment;
import com.velvobex.tennislocker.ui.fragments.CoachNoteDetailsFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.CoachProfileFragment;
import com.velvobex.tennislocker.ui.fragments.CoachProfileFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.FacilityEventDetailsFragment;
import com.velvobex.tennislocker.ui.fragments.ModifyPlayerAttendanceDialog;
import com.velvobex.tennislocker.ui.fragments.ModifyPlayerAttendanceDialog_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.ParentProfileFragment;
import com.velvobex.tennislocker.ui.fragments.ParentProfileFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.PlayerCalendarEventDetailsFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerCalendarEventDetailsFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.PlayerNotesFragment;
import com.velvobex.tennislocker.ui.fragments.PlayerNotesFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.PracticeSessionMatchesEditorFragment;
import com.velvobex.tennislocker.ui.fragments.ReportOutputFragment;
import com.velvobex.tennislocker.ui.fragments.ReportOutputFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.ReportTypesFragment;
import com.velvobex.tennislocker.ui.fragments.ReportTypesFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.ReportsFragment;
import com.velvobex.tennislocker.ui.fragments.ReportsFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.TourFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that builds one subcomponent per fragment type. Every subcomponent reads
 * viewModelFactoryProvider and getLoggedUser() from this outer instance, so all fragments injected
 * through one DaggerAppComponent draw on the same bindings.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read with get() at each injection rather than held by a subcomponent, so every fragment gets
   * whatever the provider returns at its own inject time.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class TourFragmentSubcomponentFactory
      implements FragmentsModule_ContributesAppTourFragment.TourFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesAppTourFragment.TourFragmentSubcomponent create(TourFragment arg0) {
      // Throws a NullPointerException here, before any subcomponent exists, so a null fragment
      // never reaches inject.
      Preconditions.checkNotNull(arg0);
      // Each create call makes a new subcomponent; none is pooled or reused across fragment
      // instances.
      return new TourFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CoachProfileFragmentSubcomponentFactory
      implements FragmentsModule_ContributesCoachProfileFragment.CoachProfileFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesCoachProfileFragment.CoachProfileFragmentSubcomponent create(CoachProfileFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CoachProfileFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Injects a CoachProfileFragment at three levels of its hierarchy: the DaggerFragment injector,
   * the BaseFragment fields, then the fragment's own logged user field.
   */
  private final class CoachProfileFragmentSubcomponentImpl implements FragmentsModule_ContributesCoachProfileFragment.CoachProfileFragmentSubcomponent {
    /**
     * The fragment passed in is not kept. Only the instance later handed to inject is filled in,
     * so create and inject may receive different objects.
     */
    private CoachProfileFragmentSubcomponentImpl(CoachProfileFragment arg0) {

    }

    /**
     * Builds a new DispatchingAndroidInjector on every call from the outer component's class-keyed
     * map and an empty string-keyed map. Children of this fragment can therefore be resolved only
     * by their class, never by a string key.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CoachProfileFragment arg0) {
      injectCoachProfileFragment(arg0);
    }

    private CoachProfileFragment injectCoachProfileFragment(CoachProfileFragment instance) {
      // Supertype members are set first, in hierarchy order: DaggerFragment, then BaseFragment,
      // then the concrete class. Keep any added injector call in that order.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // getLoggedUser() is evaluated once per field. The BaseFragment field and the
      // CoachProfileFragment field hold the same object only if that method returns the same one
      // on both calls.
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      CoachProfileFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      // Returned only so the call can be chained; inject ignores the result.
      return instance;
    }
  }

  private final class PracticeSessionMatchesEditorFragmentSubcomponentFactory
      implements FragmentsModule_ContributesPracticeSessionMatchesEditorFragment.PracticeSessionMatchesEditorFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesPracticeSessionMatchesEditorFragment.PracticeSessionMatchesEditorFragmentSubcomponent create(
        PracticeSessionMatchesEditorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PracticeSessionMatchesEditorFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Same shape as the coach profile subcomponent, but this fragment has no injected members of its
   * own. Only the DaggerFragment and BaseFragment fields are set.
   */
  private final class PracticeSessionMatchesEditorFragmentSubcomponentImpl implements FragmentsModule_ContributesPracticeSessionMatchesEditorFragment.PracticeSessionMatchesEditorFragmentSubcomponent {
    private PracticeSessionMatchesEditorFragmentSubcomponentImpl(PracticeSessionMatchesEditorFragment arg0) {

    }

    /**
     * Same construction as in the coach profile subcomponent, so each injection gets its own
     * dispatcher instance.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(PracticeSessionMatchesEditorFragment arg0) {
      injectPracticeSessionMatchesEditorFragment(arg0);
    }

    private PracticeSessionMatchesEditorFragment injectPracticeSessionMatchesEditorFragment(
        PracticeSessionMatchesEditorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class PlayerCalendarEventDetailsFragmentSubcomponentFactory
      implements FragmentsModule_ContributesPlayerCalendarDetailsFragment.PlayerCalendarEventDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesPlayerCalendarDetailsFragment.PlayerCalendarEventDetailsFragmentSubcomponent create(
        PlayerCalendarEventDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerCalendarEventDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Sets one field only. This fragment is given no android injector and no logged user, and the
   * view model factory goes through its own injector rather than BaseFragment's.
   */
  private final class PlayerCalendarEventDetailsFragmentSubcomponentImpl implements FragmentsModule_ContributesPlayerCalendarDetailsFragment.PlayerCalendarEventDetailsFragmentSubcomponent {
    private PlayerCalendarEventDetailsFragmentSubcomponentImpl(PlayerCalendarEventDetailsFragment arg0) {

    }

    @Override
    public void inject(PlayerCalendarEventDetailsFragment arg0) {
      injectPlayerCalendarEventDetailsFragment(arg0);
    }

    private PlayerCalendarEventDetailsFragment injectPlayerCalendarEventDetailsFragment(
        PlayerCalendarEventDetailsFragment instance) {
      PlayerCalendarEventDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PlayerNotesFragmentSubcomponentFactory
      implements FragmentsModule_ContributesNotesFragment.PlayerNotesFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesNotesFragment.PlayerNotesFragmentSubcomponent create(PlayerNotesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerNotesFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Sets the view model factory and the logged user through PlayerNotesFragment's own injector. No
   * DaggerFragment injector is supplied here.
   */
  private final class PlayerNotesFragmentSubcomponentImpl implements FragmentsModule_ContributesNotesFragment.PlayerNotesFragmentSubcomponent {
    private PlayerNotesFragmentSubcomponentImpl(PlayerNotesFragment arg0) {

    }

    @Override
    public void inject(PlayerNotesFragment arg0) {
      injectPlayerNotesFragment(arg0);
    }

    private PlayerNotesFragment injectPlayerNotesFragment(PlayerNotesFragment instance) {
      PlayerNotesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      PlayerNotesFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class CoachNoteDetailsFragmentSubcomponentFactory
      implements FragmentsModule_ContributesNoteDetailsFragment.CoachNoteDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesNoteDetailsFragment.CoachNoteDetailsFragmentSubcomponent create(
        CoachNoteDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CoachNoteDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Same shape as the notes subcomponent: the view model factory and the logged user, both set
   * through CoachNoteDetailsFragment's own injector.
   */
  private final class CoachNoteDetailsFragmentSubcomponentImpl implements FragmentsModule_ContributesNoteDetailsFragment.CoachNoteDetailsFragmentSubcomponent {
    private CoachNoteDetailsFragmentSubcomponentImpl(CoachNoteDetailsFragment arg0) {

    }

    @Override
    public void inject(CoachNoteDetailsFragment arg0) {
      injectCoachNoteDetailsFragment(arg0);
    }

    private CoachNoteDetailsFragment injectCoachNoteDetailsFragment(CoachNoteDetailsFragment instance) {
      CoachNoteDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CoachNoteDetailsFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class ParentProfileFragmentSubcomponentFactory
      implements FragmentsModule_ContributesParentProfileFragment.ParentProfileFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesParentProfileFragment.ParentProfileFragmentSubcomponent create(
        ParentProfileFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ParentProfileFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Only the view model factory is injected, so ParentProfileFragment receives no logged user from
   * this component.
   */
  private final class ParentProfileFragmentSubcomponentImpl implements FragmentsModule_ContributesParentProfileFragment.ParentProfileFragmentSubcomponent {
    private ParentProfileFragmentSubcomponentImpl(ParentProfileFragment arg0) {

    }

    @Override
    public void inject(ParentProfileFragment arg0) {
      injectParentProfileFragment(arg0);
    }

    private ParentProfileFragment injectParentProfileFragment(ParentProfileFragment instance) {
      ParentProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AddPlayerEventFragmentSubcomponentFactory
      implements FragmentsModule_ContributesAddPlayerEventFragment.AddPlayerEventFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesAddPlayerEventFragment.AddPlayerEventFragmentSubcomponent create(
        AddPlayerEventFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddPlayerEventFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Only the view model factory is injected into AddPlayerEventFragment.
   */
  private final class AddPlayerEventFragmentSubcomponentImpl implements FragmentsModule_ContributesAddPlayerEventFragment.AddPlayerEventFragmentSubcomponent {
    private AddPlayerEventFragmentSubcomponentImpl(AddPlayerEventFragment arg0) {

    }

    @Override
    public void inject(AddPlayerEventFragment arg0) {
      injectAddPlayerEventFragment(arg0);
    }

    private AddPlayerEventFragment injectAddPlayerEventFragment(AddPlayerEventFragment instance) {
      AddPlayerEventFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FacilityEventDetailsFragmentSubcomponentFactory
      implements FragmentsModule_ContributesFacilityEventDetailsFragment.FacilityEventDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesFacilityEventDetailsFragment.FacilityEventDetailsFragmentSubcomponent create(
        FacilityEventDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FacilityEventDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Follows the coach profile steps without a concrete-class field. The android injector comes
   * first, then the two BaseFragment fields.
   */
  private final class FacilityEventDetailsFragmentSubcomponentImpl implements FragmentsModule_ContributesFacilityEventDetailsFragment.FacilityEventDetailsFragmentSubcomponent {
    private FacilityEventDetailsFragmentSubcomponentImpl(FacilityEventDetailsFragment arg0) {

    }

    /**
     * A separate dispatcher per injection, built from the same outer map with no string keys.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(FacilityEventDetailsFragment arg0) {
      injectFacilityEventDetailsFragment(arg0);
    }

    private FacilityEventDetailsFragment injectFacilityEventDetailsFragment(
        FacilityEventDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class ModifyPlayerAttendanceDialogSubcomponentFactory
      implements FragmentsModule_ContributesModifyPlayerAttendanceDialog.ModifyPlayerAttendanceDialogSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesModifyPlayerAttendanceDialog.ModifyPlayerAttendanceDialogSubcomponent create(
        ModifyPlayerAttendanceDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ModifyPlayerAttendanceDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * The dialog is injected through the same fragment subcomponent mechanism, and only its view
   * model factory is set.
   */
  private final class ModifyPlayerAttendanceDialogSubcomponentImpl implements FragmentsModule_ContributesModifyPlayerAttendanceDialog.ModifyPlayerAttendanceDialogSubcomponent {
    private ModifyPlayerAttendanceDialogSubcomponentImpl(ModifyPlayerAttendanceDialog arg0) {

    }

    @Override
    public void inject(ModifyPlayerAttendanceDialog arg0) {
      injectModifyPlayerAttendanceDialog(arg0);
    }

    private ModifyPlayerAttendanceDialog injectModifyPlayerAttendanceDialog(
        ModifyPlayerAttendanceDialog instance) {
      ModifyPlayerAttendanceDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ReportTypesFragmentSubcomponentFactory
      implements FragmentsModule_ContributesReportTypesFragment.ReportTypesFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesReportTypesFragment.ReportTypesFragmentSubcomponent create(
        ReportTypesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReportTypesFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Sets the view model factory and the logged user, both through ReportTypesFragment's own
   * injector.
   */
  private final class ReportTypesFragmentSubcomponentImpl implements FragmentsModule_ContributesReportTypesFragment.ReportTypesFragmentSubcomponent {
    private ReportTypesFragmentSubcomponentImpl(ReportTypesFragment arg0) {

    }

    @Override
    public void inject(ReportTypesFragment arg0) {
      injectReportTypesFragment(arg0);
    }

    private ReportTypesFragment injectReportTypesFragment(ReportTypesFragment instance) {
      ReportTypesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ReportTypesFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class ReportsFragmentSubcomponentFactory
      implements FragmentsModule_ContributesReportsFragment.ReportsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesReportsFragment.ReportsFragmentSubcomponent create(
        ReportsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReportsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Only the view model factory is injected into ReportsFragment.
   */
  private final class ReportsFragmentSubcomponentImpl implements FragmentsModule_ContributesReportsFragment.ReportsFragmentSubcomponent {
    private ReportsFragmentSubcomponentImpl(ReportsFragment arg0) {

    }

    @Override
    public void inject(ReportsFragment arg0) {
      injectReportsFragment(arg0);
    }

    private ReportsFragment injectReportsFragment(ReportsFragment instance) {
      ReportsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ReportOutputFragmentSubcomponentFactory
      implements FragmentsModule_ContributesReportOutputFragment.ReportOutputFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesReportOutputFragment.ReportOutputFragmentSubcomponent create(
        ReportOutputFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReportOutputFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Only the view model factory is injected into ReportOutputFragment.
   */
  private final class ReportOutputFragmentSubcomponentImpl implements FragmentsModule_ContributesReportOutputFragment.ReportOutputFragmentSubcomponent {
    private ReportOutputFragmentSubcomponentImpl(ReportOutputFragment arg0) {

    }

    @Override
    public void inject(ReportOutputFragment arg0) {
      injectReportOutputFragment(arg0);
    }

    private ReportOutputFragment injectReportOutputFragment(ReportOutputFragment instance) {
      ReportOutputFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
