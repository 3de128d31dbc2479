package app.di;

import com.branetro.learnenglishtenses.billing.BillingDataSource;
import com.branetro.learnenglishtenses.data.AppDatabase;
import com.branetro.learnenglishtenses.ui.settings.SettingsFragment;

import g9.o0_2;

import java.util.Objects;

import app.prilemex.PrilemexViewModel;
import prilemex.PrilemexDetailViewModel;
import helpers.SettingsDialog;
import app.dialog.TranslateHelper;
import helpers.ViewHelper;
import home.HomeViewModel;
import lessondata.LessonDao;
import lessondata.LessonRepository;
import data.level.LevelDao;
import data.level.LevelRepository;
import app.practice.LevelsViewModel;
import app.ads.AppViewModel;
import data.pack.PackDao;
import data.pack.PackRepository;
import ui.packs.PacksViewModel;
import app.play.PlayViewModel;
import practice.PracticePreferences;
import practice.PracticeViewModel;
import app.settings.UserSettings;
import progress.ProgressViewModel;
import progress.ScoreViewModel;
import app.billing.support.PurchaseController;
import app.reminders.ReminderHelper;
import results.ResultsViewModel;
import app.sentence2.SentenceDao;
import app.sentence2.SentenceRepository;
import app.sentence.SentenceViewModel;
import settingsui.SettingsViewModel;
import sync.SyncService;
import tensedata.TenseDao;
import tensedata.TenseRepository;
import testplay.TestPlayViewModel;
import app.results.detail.TestResultsDetailViewModel;

/**
 * Holds every module as a static field, all built once in the static initializer below. Each
 * definition class referenced here is reached through its static instance field.
 */
public final class AppModules {

   /**
    * Has exactly one element. PreferencesRepositoryDef reads index 0 as the property it passes to
    * the holder, so the length and position must stay.
    */
   public static final c9.f_2<Object>[] delegatedProperties;
   /**
    * Shared holder of the preferences store. PreferencesRepositoryDef fills it lazily under its
    * lock, so every UserSettings ever built sees the same store.
    */
   public static final d1.c_2 dataStoreHolder;
   public static final da.a_2 coreModule;
   public static final da.a_2 dataModule;
   public static final da.a_2 viewModelModule;
   public static final da.a_2 settingsModule;
   public static final da.a_2 domainModule;
   public static final da.a_2 syncModule;
   public static final da.a_2 viewHelperModule;

   static {
      // Reused for the inline settings and view helper beans below, which are both singletons.
      z9.c_2 singleton = z9.c_2.Singleton;
      c9.f_2[] properties = new c9.f_2[1];
      x8.n_2 dataStoreProperty = new x8.n_2();
      Objects.requireNonNull(x8.t_2.a);
      properties[0] = dataStoreProperty;
      delegatedProperties = properties;
      d1.a_2 produceMigrations = d1.a_2.j;
      o0_2 dispatchers = o0_2.a;
      // Built once and given to the holder. It is the scope handed to the store when
      // PreferencesRepositoryDef creates it.
      g9.c0_2 dataStoreScope = androidx.appcompat.widget.p_2.b(o0_2.c.plus(androidx.appcompat.widget.p_2.c()));
      // Assigned before any module is built. PreferencesRepositoryDef reads this field and
      // delegatedProperties directly instead of through a module.
      dataStoreHolder = new d1.c_2(produceMigrations, dataStoreScope);
      AppModules.CoreModule coreModuleBody = AppModules.CoreModule.instance;
      da.a_2 core = new da.a_2(false);
      // The body fills core in place. If it throws, class initialization of AppModules fails with
      // ExceptionInInitializerError, and later uses of the class fail as well.
      coreModuleBody.m(core);
      coreModule = core;
      AppModules.DataModule dataModuleBody = AppModules.DataModule.instance;
      da.a_2 data = new da.a_2(false);
      dataModuleBody.m(data);
      dataModule = data;
      AppModules.ViewModelModule viewModelModuleBody = AppModules.ViewModelModule.instance;
      da.a_2 viewModels = new da.a_2(false);
      viewModelModuleBody.m(viewModels);
      viewModelModule = viewModels;
      // The settings and view helper modules are built inline rather than through a module body
      // class. Each registers one singleton the same way the module bodies do.
      da.a_2 settings = new da.a_2(false);
      SettingsFragmentDefinition settingsFragmentDef = SettingsFragmentDefinition.instance;
      fa.b_2 settingsScopeQualifier = ga.b_2.f;
      // Uses the same ga.b_2.f qualifier as every other registration in this file.
      z9.a_2 settingsFragmentBean = new z9.a_2<>(settingsScopeQualifier, x8.t_2.a(SettingsFragment.class), settingsFragmentDef, singleton);
      // The factory is always built, but below it joins settings.b only when the module's a flag
      // is set.
      ba.c_2 settingsFragmentFactory = g8.j_2.b(settingsFragmentBean, settings, c0.a_2.b(settingsFragmentBean.b, null, settingsScopeQualifier), false);
      if (settings.a) {
         settings.b.add(settingsFragmentFactory);
      }
      settingsModule = settings;
      AppModules.DomainModule domainModuleBody = AppModules.DomainModule.instance;
      da.a_2 domain = new da.a_2(false);
      domainModuleBody.m(domain);
      domainModule = domain;
      AppModules.SyncModule syncModuleBody = AppModules.SyncModule.instance;
      da.a_2 sync = new da.a_2(false);
      syncModuleBody.m(sync);
      syncModule = sync;
      // Same inline pattern as the settings module, holding only the ViewHelper singleton.
      da.a_2 viewHelpers = new da.a_2(false);
      ViewHelperDefinition viewHelperDef = ViewHelperDefinition.instance;
      fa.b_2 viewHelperScopeQualifier = ga.b_2.f;
      z9.a_2 viewHelperBean = new z9.a_2<>(viewHelperScopeQualifier, x8.t_2.a(ViewHelper.class), viewHelperDef, singleton);
      ba.c_2 viewHelperFactory = g8.j_2.b(viewHelperBean, viewHelpers, c0.a_2.b(viewHelperBean.b, null, viewHelperScopeQualifier), false);
      if (viewHelpers.a) {
         viewHelpers.b.add(viewHelperFactory);
      }
      viewHelperModule = viewHelpers;
   }

   /**
    * Registers UserSettings and ReminderHelper as singletons. The UserSettings definition also
    * asks for ReminderHelper, Context and Application when it first runs.
    */
   public static final class CoreModule extends x8.j_2 implements w8.l_2 {
      public static final AppModules.CoreModule instance;

      static {
         instance = new AppModules.CoreModule();
      }

      public CoreModule() {
         super(1);
      }

      @Override
      public final Object m(Object o) {
         da.a_2 module = (da.a_2)o;
         x8.i_2.f(module, "$this$module");
         PreferencesRepositoryDef userSettingsDef = PreferencesRepositoryDef.instance;
         z9.c_2 singleton = z9.c_2.Singleton;
         fa.b_2 scopeQualifier = ga.b_2.f;
         z9.a_2 userSettingsBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(UserSettings.class), userSettingsDef, singleton);
         // Every singleton registration here follows the same steps: build the bean, key it by its
         // class with no name and the shared qualifier, then add it to b only while a is set.
         ba.c_2 userSettingsFactory = g8.j_2.b(userSettingsBean, module, c0.a_2.b(userSettingsBean.b, null, scopeQualifier), false);
         if (module.a) {
            module.b.add(userSettingsFactory);
         }

         // The class named BillingClientDef is paired with ReminderHelper by this registration,
         // not by its name.
         BillingClientDef reminderHelperDef = BillingClientDef.instance;
         z9.a_2 reminderHelperBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(ReminderHelper.class), reminderHelperDef, singleton);
         ba.c_2 reminderHelperFactory = g8.j_2.b(reminderHelperBean, module, c0.a_2.b(reminderHelperBean.b, null, scopeQualifier), false);
         if (module.a) {
            module.b.add(reminderHelperFactory);
         }

         return n8.j_2.a;
      }
   }

   /**
    * Registers the database, the DAOs, the repositories and the billing objects as singletons. It
    * also registers g9.c0_2 with the Factory kind.
    */
   public static final class DataModule extends x8.j_2 implements w8.l_2 {
      public static final AppModules.DataModule instance;

      static {
         instance = new AppModules.DataModule();
      }

      public DataModule() {
         super(1);
      }

      @Override
      public final Object m(Object o1) {
         da.a_2 module = (da.a_2)o1;
         x8.i_2.f(module, "$this$module");
         // AppDatabase is registered first. Each entry is keyed only by its class, so registration
         // order does not pick between entries.
         AppDatabaseDefinition appDatabaseDef = AppDatabaseDefinition.instance;
         z9.c_2 singleton = z9.c_2.Singleton;
         fa.b_2 scopeQualifier = ga.b_2.f;
         z9.a_2 appDatabaseBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(AppDatabase.class), appDatabaseDef, singleton);
         ba.c_2 appDatabaseFactory = g8.j_2.b(appDatabaseBean, module, c0.a_2.b(appDatabaseBean.b, null, scopeQualifier), false);
         if (module.a) {
            module.b.add(appDatabaseFactory);
         }

         LevelDaoDefinition levelDaoDef = LevelDaoDefinition.instance;
         z9.a_2 levelDaoBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(LevelDao.class), levelDaoDef, singleton);
         ba.c_2 levelDaoFactory = g8.j_2.b(levelDaoBean, module, c0.a_2.b(levelDaoBean.b, null, scopeQualifier), false);
         if (module.a) {
            module.b.add(levelDaoFactory);
         }

         PackDaoDefinition packDaoDef = PackDaoDefinition.instance;
         z9.a_2 packDaoBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(PackDao.class), packDaoDef, singleton);
         ba.c_2 packDaoFactory = g8.j_2.b(packDaoBean, module, c0.a_2.b(packDaoBean.b, null, scopeQualifier), false);
         if (module.a) {
            module.b.add(packDaoFactory);
         }

         SentenceDaoDefinition sentenceDaoDef = SentenceDaoDefinition.instance;
         z9.a_2 sentenceDaoBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(SentenceDao.class), sentenceDaoDef, singleton);
         ba.c_2 sentenceDaoFactory = g8.j_2.b(sentenceDaoBean, module, c0.a_2.b(sentenceDaoBean.b, null, scopeQualifier), false);
         if (module.a) {
            module.b.add(sentenceDaoFactory);
         }

         TenseDaoDefinition tenseDaoDef = TenseDaoDefinition.instance;
         z9.a_2 tenseDaoBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(TenseDao.class), tenseDaoDef, singleton);
         ba.c_2 tenseDaoFactory = g8.j_2.b(tenseDaoBean, module, c0.a_2.b(tenseDaoBean.b, null, scopeQualifier), false);
         if (module.a) {
            module.b.add(tenseDaoFactory);
         }

         LessonDaoDefinition lessonDaoDef = LessonDaoDefinition.instance;
         z9.a_2 lessonDaoBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(LessonDao.class), lessonDaoDef, singleton);
         ba.c_2 lessonDaoFactory = g8.j_2.b(lessonDaoBean, module, c0.a_2.b(lessonDaoBean.b, null, scopeQualifier), false);
         if (module.a) {
            module.b.add(lessonDaoFactory);
         }

         SentenceRepositoryDefinition sentenceRepositoryDef = SentenceRepositoryDefinition.instance;
         z9.a_2 sentenceRepositoryBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(SentenceRepository.class), sentenceRepositoryDef, singleton);
         ba.c_2 sentenceRepositoryFactory = g8.j_2.b(sentenceRepositoryBean, module, c0.a_2.b(sentenceRepositoryBean.b, null, scopeQualifier), false);
         if (module.a) {
            module.b.add(sentenceRepositoryFactory);
         }

         LevelRepositoryDefinition levelRepositoryDef = LevelRepositoryDefinition.instance;
         z9.a_2 levelRepositoryBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(LevelRepository.class), levelRepositoryDef, singleton);
         ba.c_2 levelRepositoryFactory = g8.j_2.b(levelRepositoryBean, module, c0.a_2.b(levelRepositoryBean.b, null, scopeQualifier), false);
         if (module.a) {
            module.b.add(levelRepositoryFactory);
         }

         PackRepositoryDefinition packRepositoryDef = PackRepositoryDefinition.instance;
         z9.a_2 packRepositoryBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(PackRepository.class), packRepositoryDef, singleton);
         ba.c_2 packRepositoryFactory = g8.j_2.b(packRepositoryBean, module, c0.a_2.b(packRepositoryBean.b, null, scopeQualifier), false);
         if (module.a) {
            module.b.add(packRepositoryFactory);
         }

         TenseRepositoryDefinition tenseRepositoryDef = TenseRepositoryDefinition.instance;
         z9.a_2 tenseRepositoryBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(TenseRepository.class), tenseRepositoryDef, singleton);
         ba.c_2 tenseRepositoryFactory = g8.j_2.b(tenseRepositoryBean, module, c0.a_2.b(tenseRepositoryBean.b, null, scopeQualifier), false);
         if (module.a) {
            module.b.add(tenseRepositoryFactory);
         }

         LessonRepositoryDefinition lessonRepositoryDef = LessonRepositoryDefinition.instance;
         z9.a_2 lessonRepositoryBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(LessonRepository.class), lessonRepositoryDef, singleton);
         ba.c_2 lessonRepositoryFactory = g8.j_2.b(lessonRepositoryBean, module, c0.a_2.b(lessonRepositoryBean.b, null, scopeQualifier), false);
         if (module.a) {
            module.b.add(lessonRepositoryFactory);
         }

         // BillingDataSource and PurchaseController come from this data module. The view models in
         // ViewModelModule ask for PurchaseController.
         BillingDataSourceDefinition billingDataSourceDef = BillingDataSourceDefinition.instance;
         z9.a_2 billingDataSourceBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(BillingDataSource.class), billingDataSourceDef, singleton);
         ba.c_2 billingDataSourceFactory = g8.j_2.b(billingDataSourceBean, module, c0.a_2.b(billingDataSourceBean.b, null, scopeQualifier), false);
         if (module.a) {
            module.b.add(billingDataSourceFactory);
         }

         // The class named PurchaseManagerDefinition is paired with PurchaseController by this
         // registration.
         PurchaseManagerDefinition purchaseControllerDef = PurchaseManagerDefinition.instance;
         z9.a_2 purchaseControllerBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(PurchaseController.class), purchaseControllerDef, singleton);
         ba.c_2 purchaseControllerFactory = g8.j_2.b(purchaseControllerBean, module, c0.a_2.b(purchaseControllerBean.b, null, scopeQualifier), false);
         if (module.a) {
            module.b.add(purchaseControllerFactory);
         }

         // Unlike every entry above, this uses the Factory kind and is added through module.a with
         // a ba.a_2 wrapper instead of g8.j_2.b, so it never goes through the a flag check.
         ScopeFactoryDefinition coroutineScopeDef = ScopeFactoryDefinition.instance;
         z9.c_2 factoryKind = z9.c_2.Factory;
         z9.a_2 coroutineScopeBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(g9.c0_2.class), coroutineScopeDef, factoryKind);
         module.a(c0.a_2.b(coroutineScopeBean.b, null, scopeQualifier), new ba.a_2<>(coroutineScopeBean), false);
         return n8.j_2.a;
      }
   }

   /**
    * Registers SettingsDialog and TranslateHelper as singletons.
    */
   public static final class DomainModule extends x8.j_2 implements w8.l_2 {
      public static final AppModules.DomainModule instance;

      static {
         instance = new AppModules.DomainModule();
      }

      public DomainModule() {
         super(1);
      }

      @Override
      public final Object m(Object o) {
         da.a_2 module = (da.a_2)o;
         x8.i_2.f(module, "$this$module");
         // The class named PlainStoreDef is what builds SettingsDialog.
         PlainStoreDef settingsDialogDef = PlainStoreDef.instance;
         z9.c_2 singleton = z9.c_2.Singleton;
         fa.b_2 scopeQualifier = ga.b_2.f;
         z9.a_2 settingsDialogBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(SettingsDialog.class), settingsDialogDef, singleton);
         ba.c_2 settingsDialogFactory = g8.j_2.b(settingsDialogBean, module, c0.a_2.b(settingsDialogBean.b, null, scopeQualifier), false);
         if (module.a) {
            module.b.add(settingsDialogFactory);
         }

         TranslateHelperDef translateHelperDef = TranslateHelperDef.instance;
         z9.a_2 translateHelperBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(TranslateHelper.class), translateHelperDef, singleton);
         ba.c_2 translateHelperFactory = g8.j_2.b(translateHelperBean, module, c0.a_2.b(translateHelperBean.b, null, scopeQualifier), false);
         if (module.a) {
            module.b.add(translateHelperFactory);
         }

         return n8.j_2.a;
      }
   }

   /**
    * Registers SyncService and PracticePreferences as singletons.
    */
   public static final class SyncModule extends x8.j_2 implements w8.l_2 {
      public static final AppModules.SyncModule instance;

      static {
         instance = new AppModules.SyncModule();
      }

      public SyncModule() {
         super(1);
      }

      @Override
      public final Object m(Object o) {
         da.a_2 module = (da.a_2)o;
         x8.i_2.f(module, "$this$module");
         // The class named AnalyticsDefinition builds SyncService. Pairing comes from this
         // registration, not from the name.
         AnalyticsDefinition syncServiceDef = AnalyticsDefinition.instance;
         z9.c_2 singleton = z9.c_2.Singleton;
         fa.b_2 scopeQualifier = ga.b_2.f;
         z9.a_2 syncServiceBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(SyncService.class), syncServiceDef, singleton);
         ba.c_2 syncServiceFactory = g8.j_2.b(syncServiceBean, module, c0.a_2.b(syncServiceBean.b, null, scopeQualifier), false);
         if (module.a) {
            module.b.add(syncServiceFactory);
         }

         // The class named PreferencesDefinition builds PracticePreferences, not UserSettings,
         // which CoreModule provides.
         PreferencesDefinition practicePreferencesDef = PreferencesDefinition.instance;
         z9.a_2 practicePreferencesBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(PracticePreferences.class), practicePreferencesDef, singleton);
         ba.c_2 practicePreferencesFactory = g8.j_2.b(practicePreferencesBean, module, c0.a_2.b(practicePreferencesBean.b, null, scopeQualifier), false);
         if (module.a) {
            module.b.add(practicePreferencesFactory);
         }

         return n8.j_2.a;
      }
   }

   /**
    * Every view model here uses the Factory kind and goes through module.a directly, so none is
    * added through the a flag check used for singletons.
    */
   public static final class ViewModelModule extends x8.j_2 implements w8.l_2 {
      public static final AppModules.ViewModelModule instance;

      static {
         instance = new AppModules.ViewModelModule();
      }

      public ViewModelModule() {
         super(1);
      }

      @Override
      public final Object m(Object o) {
         da.a_2 module = (da.a_2)o;
         x8.i_2.f(module, "$this$module");
         // Definition class names do not always match their types. ExerciseViewModelDef builds
         // LevelsViewModel, FlagViewModelDef builds PacksViewModel, SessionViewModelDefinition
         // builds PlayViewModel, EmptyViewModelDefinition builds AppViewModel, and
         // QuizViewModelDefinition builds ResultsViewModel.
         ProgressViewModelDef progressDef = ProgressViewModelDef.instance;
         fa.b_2 scopeQualifier = ga.b_2.f;
         z9.c_2 factoryKind = z9.c_2.Factory;
         z9.a_2 progressBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(ProgressViewModel.class), progressDef, factoryKind);
         module.a(c0.a_2.b(progressBean.b, null, scopeQualifier), new ba.a_2<>(progressBean), false);
         ScoreViewModelDef scoreDef = ScoreViewModelDef.instance;
         z9.a_2 scoreBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(ScoreViewModel.class), scoreDef, factoryKind);
         module.a(c0.a_2.b(scoreBean.b, null, scopeQualifier), new ba.a_2<>(scoreBean), false);
         // LevelsViewModel and PacksViewModel need values from the caller at fixed positions.
         // Their definitions read a String and a Boolean, or a single Boolean.
         ExerciseViewModelDef levelsDef = ExerciseViewModelDef.instance;
         z9.a_2 levelsBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(LevelsViewModel.class), levelsDef, factoryKind);
         module.a(c0.a_2.b(levelsBean.b, null, scopeQualifier), new ba.a_2<>(levelsBean), false);
         FlagViewModelDef packsDef = FlagViewModelDef.instance;
         z9.a_2 packsBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(PacksViewModel.class), packsDef, factoryKind);
         module.a(c0.a_2.b(packsBean.b, null, scopeQualifier), new ba.a_2<>(packsBean), false);
         SessionViewModelDefinition playDef = SessionViewModelDefinition.instance;
         z9.a_2 playBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(PlayViewModel.class), playDef, factoryKind);
         module.a(c0.a_2.b(playBean.b, null, scopeQualifier), new ba.a_2<>(playBean), false);
         SettingsViewModelDefinition settingsDef = SettingsViewModelDefinition.instance;
         z9.a_2 settingsBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(SettingsViewModel.class), settingsDef, factoryKind);
         module.a(c0.a_2.b(settingsBean.b, null, scopeQualifier), new ba.a_2<>(settingsBean), false);
         EmptyViewModelDefinition appDef = EmptyViewModelDefinition.instance;
         z9.a_2 appBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(AppViewModel.class), appDef, factoryKind);
         module.a(c0.a_2.b(appBean.b, null, scopeQualifier), new ba.a_2<>(appBean), false);
         PrilemexViewModelDefinition prilemexDef = PrilemexViewModelDefinition.instance;
         z9.a_2 prilemexBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(PrilemexViewModel.class), prilemexDef, factoryKind);
         module.a(c0.a_2.b(prilemexBean.b, null, scopeQualifier), new ba.a_2<>(prilemexBean), false);
         QuizViewModelDefinition resultsDef = QuizViewModelDefinition.instance;
         z9.a_2 resultsBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(ResultsViewModel.class), resultsDef, factoryKind);
         module.a(c0.a_2.b(resultsBean.b, null, scopeQualifier), new ba.a_2<>(resultsBean), false);
         TestPlayViewModelDef testPlayDef = TestPlayViewModelDef.instance;
         z9.a_2 testPlayBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(TestPlayViewModel.class), testPlayDef, factoryKind);
         module.a(c0.a_2.b(testPlayBean.b, null, scopeQualifier), new ba.a_2<>(testPlayBean), false);
         SentenceViewModelDef sentenceDef = SentenceViewModelDef.instance;
         z9.a_2 sentenceBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(SentenceViewModel.class), sentenceDef, factoryKind);
         module.a(c0.a_2.b(sentenceBean.b, null, scopeQualifier), new ba.a_2<>(sentenceBean), false);
         TestResultsDetailViewModelDef testResultsDetailDef = TestResultsDetailViewModelDef.instance;
         z9.a_2 testResultsDetailBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(TestResultsDetailViewModel.class), testResultsDetailDef, factoryKind);
         module.a(c0.a_2.b(testResultsDetailBean.b, null, scopeQualifier), new ba.a_2<>(testResultsDetailBean), false);
         PrilemexDetailViewModelDef prilemexDetailDef = PrilemexDetailViewModelDef.instance;
         z9.a_2 prilemexDetailBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(PrilemexDetailViewModel.class), prilemexDetailDef, factoryKind);
         module.a(c0.a_2.b(prilemexDetailBean.b, null, scopeQualifier), new ba.a_2<>(prilemexDetailBean), false);
         PracticeViewModelDef practiceDef = PracticeViewModelDef.instance;
         z9.a_2 practiceBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(PracticeViewModel.class), practiceDef, factoryKind);
         module.a(c0.a_2.b(practiceBean.b, null, scopeQualifier), new ba.a_2<>(practiceBean), false);
         // HomeViewModel is registered last. Like the others, it asks for PurchaseController and
         // UserSettings, which come from DataModule and CoreModule.
         HomeViewModelDef homeDef = HomeViewModelDef.instance;
         z9.a_2 homeBean = new z9.a_2<>(scopeQualifier, x8.t_2.a(HomeViewModel.class), homeDef, factoryKind);
         module.a(c0.a_2.b(homeBean.b, null, scopeQualifier), new ba.a_2<>(homeBean), false);
         return n8.j_2.a;
      }
   }
}
