/*
 * Builds the Koin modules for the app and the preferences DataStore delegate that one of their
 * definitions reads. The static initializer first sets up the dataStore property reference and the
 * DataStore delegate. It then applies each module-body lambda once to a fresh Module and stores
 * the filled Module in a public field. Singletons are keyed by the requested class plus the root
 * scope qualifier and saved through single(), while view models and the CoroutineScope are saved
 * as factories. Definitions resolve dependencies across modules (HomeViewModel needs
 * PurchaseController from dataModule and UserSettings from coreModule), so a view model can only
 * be built when those modules are loaded as well.
 */
package app.di;

import com.branetro.learnenglishtenses.billing.BillingDataSource;
import com.branetro.learnenglishtenses.data.AppDatabase;
import com.branetro.learnenglishtenses.ui.settings.SettingsFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import app.prilemex.PrilemexViewModel;
import prilemex.PrilemexDetailViewModel;
import app.dialog.DialogFactory;
import app.dialog.TranslateHelper;
import app.dialog.TimerScheduler;
import home.HomeViewModel;
import app.quiz2.QuizDao;
import app.quiz2.TestRepository;
import data.level.LevelDao;
import data.level.LevelRepository;
import app.practice.LevelsViewModel;
import app.ads.AppViewModel;
import data.pack.PackDao;
import data.pack.PackRepository;
import ui.packs.PacksViewModel;
import app.play.PlayViewModel;
import settings.VoiceManager;
import org.koin.core.module.Module;
import app.settings.UserSettings;
import premium.LessonViewModel;
import org.koin.core.definition.BeanDefinition;
import app.billing.support.PurchaseController;
import app.reminders.ReminderHelper;
import app.results.ResultsViewModel;
import app.sentence2.SentenceDao;
import app.sentence2.SentenceRepository;
import app.sentence.SentenceViewModel;
import app.handlers.SettingsViewModel;
import app.speech.SpeechPlayer;
import app.verbs.VerbDao;
import app.verbs.VerbSource;
import app.quiz.TestPlayViewModel;
import app.results.detail.TestResultsDetailViewModel;

public final class AppModules {

   /**
    * Holds one property reference, the dataStore property read from a Context;
    * PreferencesRepositoryDef passes element 0 to the delegate's getValue, and no other slot
    * exists.
    */
   public static final KProperty<Object>[] delegatedProperties;
   /**
    * DataStore delegate named settings, read by PreferencesRepositoryDef each time it builds the
    * object served for UserSettings.
    */
   public static final PreferenceDataStoreSingletonDelegate dataStoreHolder;
   /**
    * Holds the UserSettings and ReminderHelper singletons; the UserSettings definition resolves
    * ReminderHelper, which this same module provides.
    */
   public static final Module coreModule;
   /**
    * Holds the database, DAOs, repositories, billing objects and a CoroutineScope factory; the
    * view model definitions resolve LevelRepository, PackRepository, SentenceRepository and
    * PurchaseController from here.
    */
   public static final Module dataModule;
   /**
    * Holds only factory-kind view model definitions, so each request for a view model builds a new
    * instance.
    */
   public static final Module viewModelModule;
   /**
    * Built inline in the static block, holding only the SettingsFragment singleton.
    */
   public static final Module settingsModule;
   public static final Module domainModule;
   public static final Module syncModule;
   public static final Module viewHelperModule;

   static {
      // Shared by the two inline registrations further down, the settings module and the
      // view-helper module; the module-body lambdas read their own copy of the kind.
      Kind singleton = Kind.Singleton;
      KProperty[] properties = new KProperty[1];
      // Describes a property named dataStore, owned by this class, whose getter takes a Context
      // and returns a DataStore; the delegate later receives this object as its property argument.
      PropertyReference1Impl dataStoreProperty = new PropertyReference1Impl(AppModules.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
      // Passes the reference through Reflection.property1 and requires a non-null result, but the
      // array stores the original reference object.
      Objects.requireNonNull(Reflection.property1(dataStoreProperty));
      properties[0] = dataStoreProperty;
      delegatedProperties = properties;
      // No migrations: the lambda ignores its Context and returns an empty list, so opening the
      // store runs no data migration.
      Function1<Context, List<DataMigration<Preferences>>> produceMigrations = context -> Collections.emptyList();
      Dispatchers dispatchers = Dispatchers.INSTANCE;
      // The store's work runs on the IO dispatcher; the SupervisorJob keeps one failed child
      // coroutine from cancelling the scope, and nothing in this code cancels the scope.
      CoroutineScope dataStoreScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
      // Name settings, a null corruption handler, the empty migration producer and the IO scope;
      // no file is opened here, only when PreferencesRepositoryDef first calls getValue.
      dataStoreHolder = new PreferenceDataStoreSingletonDelegate("settings", null, produceMigrations, dataStoreScope);
      // Each module body is a stateless singleton lambda; the static block applies it to a new
      // Module and stores that Module only after the body has filled it.
      AppModules.CoreModule coreModuleBody = AppModules.CoreModule.instance;
      // The false argument is the module's created-at-start flag, which get_createdAtStart()
      // returns; all seven Modules here are built with false, so their singletons are created on
      // first request, not at container start.
      Module core = new Module(false);
      coreModuleBody.invoke(core);
      coreModule = core;
      AppModules.DataModule dataModuleBody = AppModules.DataModule.instance;
      Module data = new Module(false);
      dataModuleBody.invoke(data);
      dataModule = data;
      AppModules.ViewModelModule viewModelModuleBody = AppModules.ViewModelModule.instance;
      Module viewModels = new Module(false);
      viewModelModuleBody.invoke(viewModels);
      viewModelModule = viewModels;
      // The settings module is filled inline instead of through a module-body class, using the
      // same steps single() performs for the other singletons.
      Module settings = new Module(false);
      SettingsFragmentDefinition settingsFragmentDef = SettingsFragmentDefinition.INSTANCE;
      // The root scope qualifier goes into the key, so the bean is found by lookups made in the
      // root scope.
      StringQualifier settingsScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // Uses the same root scope qualifier as every other registration in this file.
      BeanDefinition settingsFragmentBean = new BeanDefinition<>(settingsScopeQualifier, Reflection.getOrCreateKotlinClass(SettingsFragment.class), null, settingsFragmentDef, singleton, Collections.emptyList());
      // The factory is always built, but below it joins the eager instances only when the module
      // is created at start.
      SingleInstanceFactory settingsFragmentFactory = single(settingsFragmentBean, settings, BeanDefinitionKt.indexKey(settingsFragmentBean.getPrimaryType(), null, settingsScopeQualifier));
      if (settings.get_createdAtStart()) {
         settings.getEagerInstances().add(settingsFragmentFactory);
      }
      settingsModule = settings;
      AppModules.DomainModule domainModuleBody = AppModules.DomainModule.instance;
      Module domain = new Module(false);
      domainModuleBody.invoke(domain);
      domainModule = domain;
      AppModules.SyncModule syncModuleBody = AppModules.SyncModule.instance;
      Module sync = new Module(false);
      syncModuleBody.invoke(sync);
      syncModule = sync;
      // Same inline pattern as the settings module, holding only the TimerScheduler singleton.
      Module viewHelpers = new Module(false);
      // The instance comes from DispatcherDefinition but is keyed under TimerScheduler, so callers
      // must request TimerScheduler to reach it.
      DispatcherDefinition viewHelperDef = DispatcherDefinition.INSTANCE;
      StringQualifier viewHelperScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      BeanDefinition viewHelperBean = new BeanDefinition<>(viewHelperScopeQualifier, Reflection.getOrCreateKotlinClass(TimerScheduler.class), null, viewHelperDef, singleton, Collections.emptyList());
      SingleInstanceFactory viewHelperFactory = single(viewHelperBean, viewHelpers, BeanDefinitionKt.indexKey(viewHelperBean.getPrimaryType(), null, viewHelperScopeQualifier));
      if (viewHelpers.get_createdAtStart()) {
         viewHelpers.getEagerInstances().add(viewHelperFactory);
      }
      viewHelperModule = viewHelpers;
   }

   /**
    * The body Module.single{} inlines: a SingleInstanceFactory for the bean, saved under its key.
    */
   static SingleInstanceFactory single(BeanDefinition bean, Module module, String key) {
      // For a singleton the factory builds the instance on the first resolution and hands back
      // that same instance afterwards.
      SingleInstanceFactory factory = new SingleInstanceFactory<>(bean);
      // Stores the factory under the key so a lookup with the same class, no name and the same
      // scope qualifier finds it; the caller still decides whether to add it to the eager
      // instances.
      module.saveMapping(key, factory);
      return factory;
   }

   /**
    * Module body that registers UserSettings and ReminderHelper as root-scope singletons; as a
    * Lambda of arity 1 it can be called as a Function1 on the Module being filled.
    */
   public static final class CoreModule extends Lambda implements Function1 {
      public static final AppModules.CoreModule instance;

      static {
         instance = new AppModules.CoreModule();
      }

      public CoreModule() {
         // Arity 1: invoke takes the single Module argument.
         super(1);
      }

      @Override
      public final Object invoke(Object o) {
         // Anything other than a Module makes this cast throw a ClassCastException.
         Module module = (Module)o;
         // Throws a NullPointerException for a null Module before any registration is made.
         Intrinsics.checkNotNullParameter(module, "$this$module");
         // UserSettings comes from PreferencesRepositoryDef, which returns a UserSettings2 built
         // from Context, Application, ReminderHelper and the preferences DataStore.
         PreferencesRepositoryDef userSettingsDef = PreferencesRepositoryDef.instance;
         Kind singleton = Kind.Singleton;
         StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         // Keyed by UserSettings, not by the UserSettings2 that is returned, so callers must
         // request UserSettings; a request for UserSettings2 finds no entry in this module.
         BeanDefinition userSettingsBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(UserSettings.class), null, userSettingsDef, singleton, Collections.emptyList());
         // Every singleton registration here follows the same steps: build the bean, key it by its
         // class with no name and the shared qualifier, then add it to the eager instances only when created at start.
         SingleInstanceFactory userSettingsFactory = single(userSettingsBean, module, BeanDefinitionKt.indexKey(userSettingsBean.getPrimaryType(), null, scopeQualifier));
         if (module.get_createdAtStart()) {
            module.getEagerInstances().add(userSettingsFactory);
         }

         // ReminderHelper comes from BillingClientDef. Registration runs no definition, and
         // UserSettings resolves ReminderHelper only when it is built, so these two entries work
         // in either order.
         BillingClientDef reminderHelperDef = BillingClientDef.instance;
         BeanDefinition reminderHelperBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ReminderHelper.class), null, reminderHelperDef, singleton, Collections.emptyList());
         SingleInstanceFactory reminderHelperFactory = single(reminderHelperBean, module, BeanDefinitionKt.indexKey(reminderHelperBean.getPrimaryType(), null, scopeQualifier));
         if (module.get_createdAtStart()) {
            module.getEagerInstances().add(reminderHelperFactory);
         }

         // Returning Unit completes the Function1 contract; the static block discards it and keeps
         // the Module it passed in.
         return Unit.INSTANCE;
      }
   }

   /**
    * Registers the database, the DAOs, the repositories and the billing objects as singletons. It
    * also registers CoroutineScope with the Factory kind.
    */
   public static final class DataModule extends Lambda implements Function1 {
      public static final AppModules.DataModule instance;

      static {
         instance = new AppModules.DataModule();
      }

      public DataModule() {
         super(1);
      }

      @Override
      public final Object invoke(Object o1) {
         Module module = (Module)o1;
         Intrinsics.checkNotNullParameter(module, "$this$module");
         // Registration order here does not matter, since no definition runs while the module is
         // filled.
         AppDatabaseDefinition appDatabaseDef = AppDatabaseDefinition.INSTANCE;
         Kind singleton = Kind.Singleton;
         StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         BeanDefinition appDatabaseBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(AppDatabase.class), null, appDatabaseDef, singleton, Collections.emptyList());
         SingleInstanceFactory appDatabaseFactory = single(appDatabaseBean, module, BeanDefinitionKt.indexKey(appDatabaseBean.getPrimaryType(), null, scopeQualifier));
         if (module.get_createdAtStart()) {
            module.getEagerInstances().add(appDatabaseFactory);
         }

         // Each entry is keyed by the class passed to getOrCreateKotlinClass, not by the
         // definition's class: LevelDao is served by ProgressDaoDefinition, PackDao by
         // LessonDaoDefinition, SentenceDao by QuestionDaoDefinition, VerbDao by
         // TenseDaoDefinition and QuizDao by ResultDaoDefinition.
         ProgressDaoDefinition levelDaoDef = ProgressDaoDefinition.INSTANCE;
         BeanDefinition levelDaoBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(LevelDao.class), null, levelDaoDef, singleton, Collections.emptyList());
         SingleInstanceFactory levelDaoFactory = single(levelDaoBean, module, BeanDefinitionKt.indexKey(levelDaoBean.getPrimaryType(), null, scopeQualifier));
         if (module.get_createdAtStart()) {
            module.getEagerInstances().add(levelDaoFactory);
         }

         LessonDaoDefinition packDaoDef = LessonDaoDefinition.INSTANCE;
         BeanDefinition packDaoBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(PackDao.class), null, packDaoDef, singleton, Collections.emptyList());
         SingleInstanceFactory packDaoFactory = single(packDaoBean, module, BeanDefinitionKt.indexKey(packDaoBean.getPrimaryType(), null, scopeQualifier));
         if (module.get_createdAtStart()) {
            module.getEagerInstances().add(packDaoFactory);
         }

         QuestionDaoDefinition sentenceDaoDef = QuestionDaoDefinition.INSTANCE;
         BeanDefinition sentenceDaoBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(SentenceDao.class), null, sentenceDaoDef, singleton, Collections.emptyList());
         SingleInstanceFactory sentenceDaoFactory = single(sentenceDaoBean, module, BeanDefinitionKt.indexKey(sentenceDaoBean.getPrimaryType(), null, scopeQualifier));
         if (module.get_createdAtStart()) {
            module.getEagerInstances().add(sentenceDaoFactory);
         }

         TenseDaoDefinition verbDaoDef = TenseDaoDefinition.INSTANCE;
         BeanDefinition verbDaoBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(VerbDao.class), null, verbDaoDef, singleton, Collections.emptyList());
         SingleInstanceFactory verbDaoFactory = single(verbDaoBean, module, BeanDefinitionKt.indexKey(verbDaoBean.getPrimaryType(), null, scopeQualifier));
         if (module.get_createdAtStart()) {
            module.getEagerInstances().add(verbDaoFactory);
         }

         ResultDaoDefinition quizDaoDef = ResultDaoDefinition.INSTANCE;
         BeanDefinition quizDaoBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(QuizDao.class), null, quizDaoDef, singleton, Collections.emptyList());
         SingleInstanceFactory quizDaoFactory = single(quizDaoBean, module, BeanDefinitionKt.indexKey(quizDaoBean.getPrimaryType(), null, scopeQualifier));
         if (module.get_createdAtStart()) {
            module.getEagerInstances().add(quizDaoFactory);
         }

         // Repositories follow the same rule: SentenceRepository comes from
         // TenseRepositoryDefinition, LevelRepository from ExerciseRepositoryDefinition,
         // PackRepository from ScoreRepositoryDefinition, VerbSource from RepositoryDefinition and
         // TestRepository from LocalDataSourceDefinition. ScoreViewModelDef resolves this
         // SentenceRepository.
         TenseRepositoryDefinition sentenceRepositoryDef = TenseRepositoryDefinition.INSTANCE;
         BeanDefinition sentenceRepositoryBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(SentenceRepository.class), null, sentenceRepositoryDef, singleton, Collections.emptyList());
         SingleInstanceFactory sentenceRepositoryFactory = single(sentenceRepositoryBean, module, BeanDefinitionKt.indexKey(sentenceRepositoryBean.getPrimaryType(), null, scopeQualifier));
         if (module.get_createdAtStart()) {
            module.getEagerInstances().add(sentenceRepositoryFactory);
         }

         // ExerciseViewModelDef resolves this LevelRepository for each LevelsViewModel, so all
         // such view models share the one singleton.
         ExerciseRepositoryDefinition levelRepositoryDef = ExerciseRepositoryDefinition.INSTANCE;
         BeanDefinition levelRepositoryBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(LevelRepository.class), null, levelRepositoryDef, singleton, Collections.emptyList());
         SingleInstanceFactory levelRepositoryFactory = single(levelRepositoryBean, module, BeanDefinitionKt.indexKey(levelRepositoryBean.getPrimaryType(), null, scopeQualifier));
         if (module.get_createdAtStart()) {
            module.getEagerInstances().add(levelRepositoryFactory);
         }

         // FlagViewModelDef resolves this PackRepository for each PacksViewModel.
         ScoreRepositoryDefinition packRepositoryDef = ScoreRepositoryDefinition.INSTANCE;
         BeanDefinition packRepositoryBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(PackRepository.class), null, packRepositoryDef, singleton, Collections.emptyList());
         SingleInstanceFactory packRepositoryFactory = single(packRepositoryBean, module, BeanDefinitionKt.indexKey(packRepositoryBean.getPrimaryType(), null, scopeQualifier));
         if (module.get_createdAtStart()) {
            module.getEagerInstances().add(packRepositoryFactory);
         }

         RepositoryDefinition verbSourceDef = RepositoryDefinition.INSTANCE;
         BeanDefinition verbSourceBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(VerbSource.class), null, verbSourceDef, singleton, Collections.emptyList());
         SingleInstanceFactory verbSourceFactory = single(verbSourceBean, module, BeanDefinitionKt.indexKey(verbSourceBean.getPrimaryType(), null, scopeQualifier));
         if (module.get_createdAtStart()) {
            module.getEagerInstances().add(verbSourceFactory);
         }

         LocalDataSourceDefinition testRepositoryDef = LocalDataSourceDefinition.INSTANCE;
         BeanDefinition testRepositoryBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(TestRepository.class), null, testRepositoryDef, singleton, Collections.emptyList());
         SingleInstanceFactory testRepositoryFactory = single(testRepositoryBean, module, BeanDefinitionKt.indexKey(testRepositoryBean.getPrimaryType(), null, scopeQualifier));
         if (module.get_createdAtStart()) {
            module.getEagerInstances().add(testRepositoryFactory);
         }

         BillingDataSourceDefinition billingDataSourceDef = BillingDataSourceDefinition.INSTANCE;
         BeanDefinition billingDataSourceBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(BillingDataSource.class), null, billingDataSourceDef, singleton, Collections.emptyList());
         SingleInstanceFactory billingDataSourceFactory = single(billingDataSourceBean, module, BeanDefinitionKt.indexKey(billingDataSourceBean.getPrimaryType(), null, scopeQualifier));
         if (module.get_createdAtStart()) {
            module.getEagerInstances().add(billingDataSourceFactory);
         }

         // HomeViewModelDef and ProgressViewModelDef both resolve this PurchaseController, so
         // their view models share one instance.
         PurchaseManagerDefinition purchaseControllerDef = PurchaseManagerDefinition.INSTANCE;
         BeanDefinition purchaseControllerBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(PurchaseController.class), null, purchaseControllerDef, singleton, Collections.emptyList());
         SingleInstanceFactory purchaseControllerFactory = single(purchaseControllerBean, module, BeanDefinitionKt.indexKey(purchaseControllerBean.getPrimaryType(), null, scopeQualifier));
         if (module.get_createdAtStart()) {
            module.getEagerInstances().add(purchaseControllerFactory);
         }

         // Unlike every entry above, this uses the Factory kind and is saved with a
         // FactoryInstanceFactory instead of single, so it never goes through the created-at-start check.
         ScopeFactoryDefinition coroutineScopeDef = ScopeFactoryDefinition.INSTANCE;
         // The Factory kind makes the container call ScopeFactoryDefinition on each request, so
         // each requester gets its own CoroutineScope.
         Kind factoryKind = Kind.Factory;
         BeanDefinition coroutineScopeBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, coroutineScopeDef, factoryKind, Collections.emptyList());
         module.saveMapping(BeanDefinitionKt.indexKey(coroutineScopeBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory<>(coroutineScopeBean));
         return Unit.INSTANCE;
      }
   }

   /**
    * Registers DialogFactory and TranslateHelper as singletons.
    */
   public static final class DomainModule extends Lambda implements Function1 {
      public static final AppModules.DomainModule instance;

      static {
         instance = new AppModules.DomainModule();
      }

      public DomainModule() {
         super(1);
      }

      @Override
      public final Object invoke(Object o) {
         Module module = (Module)o;
         Intrinsics.checkNotNullParameter(module, "$this$module");
         // The class named PlainStoreDef is what builds DialogFactory.
         PlainStoreDef settingsDialogDef = PlainStoreDef.instance;
         Kind singleton = Kind.Singleton;
         StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         BeanDefinition settingsDialogBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(DialogFactory.class), null, settingsDialogDef, singleton, Collections.emptyList());
         SingleInstanceFactory settingsDialogFactory = single(settingsDialogBean, module, BeanDefinitionKt.indexKey(settingsDialogBean.getPrimaryType(), null, scopeQualifier));
         if (module.get_createdAtStart()) {
            module.getEagerInstances().add(settingsDialogFactory);
         }

         // TranslateHelper is built by TranslateHelperDefinition and, like DialogFactory, is
         // created on first request.
         TranslateHelperDefinition translateHelperDef = TranslateHelperDefinition.INSTANCE;
         BeanDefinition translateHelperBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(TranslateHelper.class), null, translateHelperDef, singleton, Collections.emptyList());
         SingleInstanceFactory translateHelperFactory = single(translateHelperBean, module, BeanDefinitionKt.indexKey(translateHelperBean.getPrimaryType(), null, scopeQualifier));
         if (module.get_createdAtStart()) {
            module.getEagerInstances().add(translateHelperFactory);
         }

         return Unit.INSTANCE;
      }
   }

   /**
    * Registers SpeechPlayer and VoiceManager as singletons.
    */
   public static final class SyncModule extends Lambda implements Function1 {
      public static final AppModules.SyncModule instance;

      static {
         instance = new AppModules.SyncModule();
      }

      public SyncModule() {
         super(1);
      }

      @Override
      public final Object invoke(Object o) {
         Module module = (Module)o;
         Intrinsics.checkNotNullParameter(module, "$this$module");
         // SpeechPlayer comes from SpeechPlayerDefinition and is registered as a root-scope
         // singleton.
         SpeechPlayerDefinition speechPlayerDef = SpeechPlayerDefinition.INSTANCE;
         Kind singleton = Kind.Singleton;
         StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         BeanDefinition speechPlayerBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(SpeechPlayer.class), null, speechPlayerDef, singleton, Collections.emptyList());
         SingleInstanceFactory speechPlayerFactory = single(speechPlayerBean, module, BeanDefinitionKt.indexKey(speechPlayerBean.getPrimaryType(), null, scopeQualifier));
         if (module.get_createdAtStart()) {
            module.getEagerInstances().add(speechPlayerFactory);
         }

         // The class named PreferencesDefinition builds VoiceManager, not UserSettings,
         // which CoreModule provides.
         PreferencesDefinition voiceManagerDef = PreferencesDefinition.INSTANCE;
         BeanDefinition voiceManagerBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(VoiceManager.class), null, voiceManagerDef, singleton, Collections.emptyList());
         SingleInstanceFactory voiceManagerFactory = single(voiceManagerBean, module, BeanDefinitionKt.indexKey(voiceManagerBean.getPrimaryType(), null, scopeQualifier));
         if (module.get_createdAtStart()) {
            module.getEagerInstances().add(voiceManagerFactory);
         }

         return Unit.INSTANCE;
      }
   }

   /**
    * Every view model here uses the Factory kind and is saved directly with a
    * FactoryInstanceFactory, so none goes through the created-at-start check used for singletons.
    */
   public static final class ViewModelModule extends Lambda implements Function1 {
      public static final AppModules.ViewModelModule instance;

      static {
         instance = new AppModules.ViewModelModule();
      }

      public ViewModelModule() {
         super(1);
      }

      @Override
      public final Object invoke(Object o) {
         Module module = (Module)o;
         Intrinsics.checkNotNullParameter(module, "$this$module");
         // LessonViewModel is built by ProgressViewModelDef, which reads no request parameters and
         // resolves PurchaseController and UserSettings.
         ProgressViewModelDef progressDef = ProgressViewModelDef.instance;
         StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         // This one Factory kind is reused for all fourteen view model entries below.
         Kind factoryKind = Kind.Factory;
         BeanDefinition progressBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(LessonViewModel.class), null, progressDef, factoryKind, Collections.emptyList());
         module.saveMapping(BeanDefinitionKt.indexKey(progressBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory<>(progressBean));
         // Two different classes named SettingsViewModel are registered: this one is
         // settings.SettingsViewModel and the later one is the imported
         // app.handlers.SettingsViewModel. Their keys differ because the classes differ, so
         // neither entry replaces the other.
         SettingsScreenViewModelDefinition settingsScreenDef = SettingsScreenViewModelDefinition.INSTANCE;
         BeanDefinition settingsScreenBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(settings.SettingsViewModel.class), null, settingsScreenDef, factoryKind, Collections.emptyList());
         module.saveMapping(BeanDefinitionKt.indexKey(settingsScreenBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory<>(settingsScreenBean));
         // LevelsViewModel needs two values supplied at request time, a String at position 0 and a
         // Boolean at position 1, which ExerciseViewModelDef reads.
         ExerciseViewModelDef levelsDef = ExerciseViewModelDef.instance;
         BeanDefinition levelsBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(LevelsViewModel.class), null, levelsDef, factoryKind, Collections.emptyList());
         module.saveMapping(BeanDefinitionKt.indexKey(levelsBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory<>(levelsBean));
         // PacksViewModel needs a Boolean at position 0, which FlagViewModelDef reads.
         FlagViewModelDef packsDef = FlagViewModelDef.instance;
         BeanDefinition packsBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(PacksViewModel.class), null, packsDef, factoryKind, Collections.emptyList());
         module.saveMapping(BeanDefinitionKt.indexKey(packsBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory<>(packsBean));
         // Definitions again map by the keyed class: PlayViewModel from
         // SessionViewModelDefinition, AppViewModel from EmptyViewModelDefinition,
         // ResultsViewModel from QuizViewModelDefinition, TestPlayViewModel from
         // PracticeViewModelDefinition, SentenceViewModel from HistoryViewModelDefinition and
         // TestResultsDetailViewModel from ResultViewModelDefinition.
         SessionViewModelDefinition playDef = SessionViewModelDefinition.INSTANCE;
         BeanDefinition playBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(PlayViewModel.class), null, playDef, factoryKind, Collections.emptyList());
         module.saveMapping(BeanDefinitionKt.indexKey(playBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory<>(playBean));
         // This is app.handlers.SettingsViewModel, built by SettingsViewModelDefinition; the
         // earlier entry uses SettingsScreenViewModelDefinition.
         SettingsViewModelDefinition settingsDef = SettingsViewModelDefinition.INSTANCE;
         BeanDefinition settingsBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, settingsDef, factoryKind, Collections.emptyList());
         module.saveMapping(BeanDefinitionKt.indexKey(settingsBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory<>(settingsBean));
         EmptyViewModelDefinition appDef = EmptyViewModelDefinition.INSTANCE;
         BeanDefinition appBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(AppViewModel.class), null, appDef, factoryKind, Collections.emptyList());
         module.saveMapping(BeanDefinitionKt.indexKey(appBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory<>(appBean));
         // PrilemexViewModel and PrilemexDetailViewModel come from PrilemexViewModelDefinition and
         // PrilemexDetailViewModelDefinition.
         PrilemexViewModelDefinition prilemexDef = PrilemexViewModelDefinition.INSTANCE;
         BeanDefinition prilemexBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(PrilemexViewModel.class), null, prilemexDef, factoryKind, Collections.emptyList());
         module.saveMapping(BeanDefinitionKt.indexKey(prilemexBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory<>(prilemexBean));
         QuizViewModelDefinition resultsDef = QuizViewModelDefinition.INSTANCE;
         BeanDefinition resultsBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ResultsViewModel.class), null, resultsDef, factoryKind, Collections.emptyList());
         module.saveMapping(BeanDefinitionKt.indexKey(resultsBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory<>(resultsBean));
         PracticeViewModelDefinition testPlayDef = PracticeViewModelDefinition.INSTANCE;
         BeanDefinition testPlayBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(TestPlayViewModel.class), null, testPlayDef, factoryKind, Collections.emptyList());
         module.saveMapping(BeanDefinitionKt.indexKey(testPlayBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory<>(testPlayBean));
         HistoryViewModelDefinition sentenceDef = HistoryViewModelDefinition.INSTANCE;
         BeanDefinition sentenceBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(SentenceViewModel.class), null, sentenceDef, factoryKind, Collections.emptyList());
         module.saveMapping(BeanDefinitionKt.indexKey(sentenceBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory<>(sentenceBean));
         ResultViewModelDefinition testResultsDetailDef = ResultViewModelDefinition.INSTANCE;
         BeanDefinition testResultsDetailBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(TestResultsDetailViewModel.class), null, testResultsDetailDef, factoryKind, Collections.emptyList());
         module.saveMapping(BeanDefinitionKt.indexKey(testResultsDetailBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory<>(testResultsDetailBean));
         PrilemexDetailViewModelDefinition prilemexDetailDef = PrilemexDetailViewModelDefinition.INSTANCE;
         BeanDefinition prilemexDetailBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(PrilemexDetailViewModel.class), null, prilemexDetailDef, factoryKind, Collections.emptyList());
         module.saveMapping(BeanDefinitionKt.indexKey(prilemexDetailBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory<>(prilemexDetailBean));
         // HomeViewModel is the last entry; like LessonViewModel it reads no parameters and
         // resolves PurchaseController and UserSettings.
         HomeViewModelDef homeDef = HomeViewModelDef.instance;
         BeanDefinition homeBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, homeDef, factoryKind, Collections.emptyList());
         module.saveMapping(BeanDefinitionKt.indexKey(homeBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory<>(homeBean));
         return Unit.INSTANCE;
      }
   }
}
