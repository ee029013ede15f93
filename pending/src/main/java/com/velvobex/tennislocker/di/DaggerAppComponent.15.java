package com.velvobex.tennislocker.di;

import com.google.common.collect.ImmutableMap;
import com.velvobex.tennislocker.ForgotPasswordFragment;
import com.velvobex.tennislocker.ForgotPasswordFragment_MembersInjector;
import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddCourtFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddRetroAttendanceDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesAddSessionFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesChangePasswordFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesDeactivateFragmentDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesForgotPasswordFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesManageSessionsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesPlayerPracticeMatchesFilterDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesProfileSettingsFragment;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesSendInviteFragmentDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTakeAttendanceAdjustmentDialog;
import com.velvobex.tennislocker.di.modules.FragmentsModule_ContributesTakeAttendaneFilterDialog;
import com.velvobex.tennislocker.ui.dialogs.AddRetroAttendanceDialog;
import com.velvobex.tennislocker.ui.dialogs.AddRetroAttendanceDialog_MembersInjector;
import com.velvobex.tennislocker.ui.dialogs.DeactivateEntityFragmentDialog;
import com.velvobex.tennislocker.ui.dialogs.DeactivateEntityFragmentDialog_MembersInjector;
import com.velvobex.tennislocker.ui.dialogs.SendInvitationFragmentDialog;
import com.velvobex.tennislocker.ui.dialogs.SendInvitationFragmentDialog_MembersInjector;
import com.velvobex.tennislocker.ui.dialogs.TakeAttendanceAdjustmentDialog;
import com.velvobex.tennislocker.ui.dialogs.TakeAttendanceAdjustmentDialog_MembersInjector;
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerPracticeMatchesFilterDialogFragment;
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerPracticeMatchesFilterDialogFragment_MembersInjector;
import com.velvobex.tennislocker.ui.dialogs.filters.TakeAttendanceFilterDialogFragment;
import com.velvobex.tennislocker.ui.dialogs.filters.TakeAttendanceFilterDialogFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.AddCourtFragment;
import com.velvobex.tennislocker.ui.fragments.AddCourtFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.AddSessionFragment;
import com.velvobex.tennislocker.ui.fragments.AddSessionFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.ChangePasswordFragment;
import com.velvobex.tennislocker.ui.fragments.ChangePasswordFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.ManageSessionsFragment;
import com.velvobex.tennislocker.ui.fragments.ManageSessionsFragment_MembersInjector;
import com.velvobex.tennislocker.ui.fragments.ProfileSettingsFragment;
import com.velvobex.tennislocker.ui.fragments.ProfileSettingsFragment_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the app-wide providers. Each nested factory builds a subcomponent for one screen, and each
 * subcomponent fills that screen's fields from the outer providers. The nested classes are inner
 * rather than static, so they read the outer fields directly and can exist only alongside a
 * component instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * get() is called on every injection and the result is never kept by a subcomponent, so each
   * screen receives whatever the provider returns at that moment. This field must be assigned
   * before the first injection, or the get() calls throw a NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Read with get() on every injection, like the view-model provider. Only the change-password and
   * profile-settings screens use it.
   */
  private Provider<PrefHelper> providesPrefHelperProvider;

  private final class AddRetroAttendanceDialogSubcomponentFactory
      implements FragmentsModule_ContributesAddRetroAttendanceDialog.AddRetroAttendanceDialogSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesAddRetroAttendanceDialog.AddRetroAttendanceDialogSubcomponent create(
        AddRetroAttendanceDialog arg0) {
      // A null argument throws a NullPointerException here, before any subcomponent is created.
      // Because of this, inject is never reached with null through this factory.
      Preconditions.checkNotNull(arg0);
      return new AddRetroAttendanceDialogSubcomponentImpl(arg0);
    }
  }

  private final class ForgotPasswordFragmentSubcomponentFactory
      implements FragmentsModule_ContributesForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesForgotPasswordFragment.ForgotPasswordFragmentSubcomponent create(
        ForgotPasswordFragment arg0) {
      // Same null rule as the other factories: a null fragment is rejected before the subcomponent
      // exists.
      Preconditions.checkNotNull(arg0);
      return new ForgotPasswordFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TakeAttendanceAdjustmentDialogSubcomponentFactory
      implements FragmentsModule_ContributesTakeAttendanceAdjustmentDialog.TakeAttendanceAdjustmentDialogSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesTakeAttendanceAdjustmentDialog.TakeAttendanceAdjustmentDialogSubcomponent create(
        TakeAttendanceAdjustmentDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new TakeAttendanceAdjustmentDialogSubcomponentImpl(arg0);
    }
  }

  private final class TakeAttendanceFilterDialogFragmentSubcomponentFactory
      implements FragmentsModule_ContributesTakeAttendaneFilterDialog.TakeAttendanceFilterDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesTakeAttendaneFilterDialog.TakeAttendanceFilterDialogFragmentSubcomponent create(
        TakeAttendanceFilterDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TakeAttendanceFilterDialogFragmentSubcomponentImpl(arg0);
    }
  }

  private final class DeactivateEntityFragmentDialogSubcomponentFactory
      implements FragmentsModule_ContributesDeactivateFragmentDialog.DeactivateEntityFragmentDialogSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesDeactivateFragmentDialog.DeactivateEntityFragmentDialogSubcomponent create(
        DeactivateEntityFragmentDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new DeactivateEntityFragmentDialogSubcomponentImpl(arg0);
    }
  }

  private final class SendInvitationFragmentDialogSubcomponentFactory
      implements FragmentsModule_ContributesSendInviteFragmentDialog.SendInvitationFragmentDialogSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesSendInviteFragmentDialog.SendInvitationFragmentDialogSubcomponent create(
        SendInvitationFragmentDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new SendInvitationFragmentDialogSubcomponentImpl(arg0);
    }
  }

  private final class PlayerPracticeMatchesFilterDialogFragmentSubcomponentFactory
      implements FragmentsModule_ContributesPlayerPracticeMatchesFilterDialog.PlayerPracticeMatchesFilterDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesPlayerPracticeMatchesFilterDialog.PlayerPracticeMatchesFilterDialogFragmentSubcomponent create(
        PlayerPracticeMatchesFilterDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerPracticeMatchesFilterDialogFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ChangePasswordFragmentSubcomponentFactory
      implements FragmentsModule_ContributesChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesChangePasswordFragment.ChangePasswordFragmentSubcomponent create(
        ChangePasswordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangePasswordFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ProfileSettingsFragmentSubcomponentFactory
      implements FragmentsModule_ContributesProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesProfileSettingsFragment.ProfileSettingsFragmentSubcomponent create(
        ProfileSettingsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileSettingsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AddSessionFragmentSubcomponentFactory
      implements FragmentsModule_ContributesAddSessionFragment.AddSessionFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesAddSessionFragment.AddSessionFragmentSubcomponent create(
        AddSessionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddSessionFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ManageSessionsFragmentSubcomponentFactory
      implements FragmentsModule_ContributesManageSessionsFragment.ManageSessionsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_ContributesManageSessionsFragment.ManageSessionsFragmentSubcomponent create(
        ManageSessionsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ManageSessionsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AddRetroAttendanceDialogSubcomponentImpl
      implements FragmentsModule_ContributesAddRetroAttendanceDialog.AddRetroAttendanceDialogSubcomponent {
    /**
     * The dialog passed in is not kept, and the subcomponent holds no state of its own. The
     * instance to fill arrives again through inject.
     */
    private AddRetroAttendanceDialogSubcomponentImpl(AddRetroAttendanceDialog arg0) {}

    @Override
    public void inject(AddRetroAttendanceDialog arg0) {
      // The instance returned by the helper is dropped. Injection works only by mutating the
      // fields of the argument.
      injectAddRetroAttendanceDialog(arg0);
    }

    private AddRetroAttendanceDialog injectAddRetroAttendanceDialog(AddRetroAttendanceDialog instance) {
      // Only the view-model factory is written for this dialog. The same instance it received is
      // returned.
      AddRetroAttendanceDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ForgotPasswordFragmentSubcomponentImpl
      implements FragmentsModule_ContributesForgotPasswordFragment.ForgotPasswordFragmentSubcomponent {
    private ForgotPasswordFragmentSubcomponentImpl(ForgotPasswordFragment arg0) {}

    @Override
    public void inject(ForgotPasswordFragment arg0) {
      injectForgotPasswordFragment(arg0);
    }

    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      // Only the view-model factory is set. The fragment gets no logged-in user or preference
      // helper from this subcomponent.
      ForgotPasswordFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class TakeAttendanceAdjustmentDialogSubcomponentImpl
      implements FragmentsModule_ContributesTakeAttendanceAdjustmentDialog.TakeAttendanceAdjustmentDialogSubcomponent {
    private TakeAttendanceAdjustmentDialogSubcomponentImpl(TakeAttendanceAdjustmentDialog arg0) {}

    @Override
    public void inject(TakeAttendanceAdjustmentDialog arg0) {
      injectTakeAttendanceAdjustmentDialog(arg0);
    }

    private TakeAttendanceAdjustmentDialog injectTakeAttendanceAdjustmentDialog(
        TakeAttendanceAdjustmentDialog instance) {
      TakeAttendanceAdjustmentDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class TakeAttendanceFilterDialogFragmentSubcomponentImpl
      implements FragmentsModule_ContributesTakeAttendaneFilterDialog.TakeAttendanceFilterDialogFragmentSubcomponent {
    private TakeAttendanceFilterDialogFragmentSubcomponentImpl(TakeAttendanceFilterDialogFragment arg0) {}

    @Override
    public void inject(TakeAttendanceFilterDialogFragment arg0) {
      injectTakeAttendanceFilterDialogFragment(arg0);
    }

    private TakeAttendanceFilterDialogFragment injectTakeAttendanceFilterDialogFragment(
        TakeAttendanceFilterDialogFragment instance) {
      TakeAttendanceFilterDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DeactivateEntityFragmentDialogSubcomponentImpl
      implements FragmentsModule_ContributesDeactivateFragmentDialog.DeactivateEntityFragmentDialogSubcomponent {
    private DeactivateEntityFragmentDialogSubcomponentImpl(DeactivateEntityFragmentDialog arg0) {}

    @Override
    public void inject(DeactivateEntityFragmentDialog arg0) {
      injectDeactivateEntityFragmentDialog(arg0);
    }

    private DeactivateEntityFragmentDialog injectDeactivateEntityFragmentDialog(
        DeactivateEntityFragmentDialog instance) {
      DeactivateEntityFragmentDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SendInvitationFragmentDialogSubcomponentImpl
      implements FragmentsModule_ContributesSendInviteFragmentDialog.SendInvitationFragmentDialogSubcomponent {
    private SendInvitationFragmentDialogSubcomponentImpl(SendInvitationFragmentDialog arg0) {}

    @Override
    public void inject(SendInvitationFragmentDialog arg0) {
      injectSendInvitationFragmentDialog(arg0);
    }

    private SendInvitationFragmentDialog injectSendInvitationFragmentDialog(SendInvitationFragmentDialog instance) {
      SendInvitationFragmentDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PlayerPracticeMatchesFilterDialogFragmentSubcomponentImpl
      implements FragmentsModule_ContributesPlayerPracticeMatchesFilterDialog.PlayerPracticeMatchesFilterDialogFragmentSubcomponent {
    private PlayerPracticeMatchesFilterDialogFragmentSubcomponentImpl(PlayerPracticeMatchesFilterDialogFragment arg0) {}

    @Override
    public void inject(PlayerPracticeMatchesFilterDialogFragment arg0) {
      injectPlayerPracticeMatchesFilterDialogFragment(arg0);
    }

    private PlayerPracticeMatchesFilterDialogFragment injectPlayerPracticeMatchesFilterDialogFragment(
        PlayerPracticeMatchesFilterDialogFragment instance) {
      PlayerPracticeMatchesFilterDialogFragment_MembersInjector.injectViewModelFactory(instance,
          viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChangePasswordFragmentSubcomponentImpl
      implements FragmentsModule_ContributesChangePasswordFragment.ChangePasswordFragmentSubcomponent {
    private ChangePasswordFragmentSubcomponentImpl(ChangePasswordFragment arg0) {}

    /**
     * This subcomponent has its own copy of this helper, so each fragment type builds its
     * dispatching injector independently.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new dispatching injector is built on every injection. The second map is empty, so only
      // the class-keyed map can supply child injectors.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(ChangePasswordFragment arg0) {
      injectChangePasswordFragment(arg0);
    }

    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      // Members are written from the top of the class chain down: first the Android injector, then
      // the base-fragment fields, then this fragment's own fields. Keep that order when adding
      // fields, so the fragment's own values are always set last.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // getLoggedUser() is called once for each field. The base field and this fragment's field
      // hold the same object only if that method returns the same one on both calls.
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      ChangePasswordFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      // The preference helper is taken from the provider on this call, after the user fields have
      // been set.
      ChangePasswordFragment_MembersInjector.injectPrefHelper(instance, providesPrefHelperProvider.get());
      return instance;
    }
  }

  private final class ProfileSettingsFragmentSubcomponentImpl
      implements FragmentsModule_ContributesProfileSettingsFragment.ProfileSettingsFragmentSubcomponent {
    private ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragment arg0) {}

    @Override
    public void inject(ProfileSettingsFragment arg0) {
      injectProfileSettingsFragment(arg0);
    }

    /**
     * Unlike the change-password and add-session screens, no Android injector and no base-fragment
     * fields are written here. Only the five members below are set, each from its own outer getter
     * or provider.
     */
    private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
      ProfileSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ProfileSettingsFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      ProfileSettingsFragment_MembersInjector.injectCurrentPlayer(instance, getLiveDataOfPlayer());
      ProfileSettingsFragment_MembersInjector.injectPrefHelper(instance, providesPrefHelperProvider.get());
      // getVideoAnalyticRepo() is called on each injection. Whether two screens share a repository
      // depends on what that method returns.
      ProfileSettingsFragment_MembersInjector.injectVideoAnalyticRepo(instance, getVideoAnalyticRepo());
      return instance;
    }
  }

  private final class AddSessionFragmentSubcomponentImpl
      implements FragmentsModule_ContributesAddSessionFragment.AddSessionFragmentSubcomponent {
    private AddSessionFragmentSubcomponentImpl(AddSessionFragment arg0) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(AddSessionFragment arg0) {
      injectAddSessionFragment(arg0);
    }

    private AddSessionFragment injectAddSessionFragment(AddSessionFragment instance) {
      // This follows the same top-down order as the change-password screen. It stops after the
      // logged-in user, and no preference helper is injected.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoggedInUser(instance, getLoggedUser());
      // getLoggedUser() is called a second time here, so the same sharing rule applies as for the
      // change-password screen.
      AddSessionFragment_MembersInjector.injectLoggedUser(instance, getLoggedUser());
      return instance;
    }
  }

  private final class ManageSessionsFragmentSubcomponentImpl
      implements FragmentsModule_ContributesManageSessionsFragment.ManageSessionsFragmentSubcomponent {
    private ManageSessionsFragmentSubcomponentImpl(ManageSessionsFragment arg0) {}

    @Override
    public void inject(ManageSessionsFragment arg0) {
      injectManageSessionsFragment(arg0);
    }

    private ManageSessionsFragment injectManageSessionsFragment(ManageSessionsFragment instance) {
      // The view-model factory is the only member written for this fragment.
      ManageSessionsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AddCourtFragmentSubcomponentImpl
      implements FragmentsModule_ContributesAddCourtFragment.AddCourtFragmentSubcomponent {
    /**
     * The fragment argument is ignored, as in the other subcomponents. All work happens in inject.
     */
    private AddCourtFragmentSubcomponentImpl(AddCourtFragment arg0) {}

    @Override
    public void inject(AddCourtFragment arg0) {
      injectAddCourtFragment(arg0);
    }

    private AddCourtFragment injectAddCourtFragment(AddCourtFragment instance) {
      // Only the view-model factory is set. The instance is returned unchanged apart from that
      // field.
      AddCourtFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
