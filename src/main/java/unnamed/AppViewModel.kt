/*
 * Holds the store screen's state in one MutableStateFlow, which every job replaces with updated
 * copies, and runs those jobs on a main scope. An install downloads the APK, marks progress on the
 * matching entry, writes the bytes into a PackageInstaller session on the IO dispatcher and
 * commits the session with a broadcast PendingIntent. That broadcast returns to a receiver
 * registered at construction, which either starts the confirmation screen or refreshes the
 * catalog.
 */
package unnamed

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInstaller
import android.net.Uri
import fr.jaldevik.nastore.model.CatalogApp
import fr.jaldevik.nastore.model.CatalogRelease
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.WeakHashMap

/** The screen's state and the jobs that change it. */
class AppViewModel(val store: HttpCallExecutor) {
    val api = StoreApiClient()
    val scope = MainScope()
    /**
     * The saved session is read once here, so a stored login is already in the state before the
     * first refresh runs.
     */
    val state = MutableStateFlow(StoreUiState(session = store.currentSession()))
    private val context = store.context

    init {
        // The installer's answer to a commit: ask the user to confirm, or show the installed version.
        // Only the newest view model answers: it unregisters the receiver of the one before it.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                // A missing status defaults to STATUS_FAILURE, which is ignored like every status
                // other than the two below.
                when (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
                    PackageInstaller.STATUS_PENDING_USER_ACTION -> intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
                        ?.let { context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
                    PackageInstaller.STATUS_SUCCESS -> refresh()
                }
            }
        }
        context.registerReceiver(receiver, IntentFilter("fr.jaldevik.nastore.INSTALL_DONE"), Context.RECEIVER_NOT_EXPORTED)
        // put returns the receiver that an earlier view model registered on the same context, and
        // that receiver is unregistered after the new one is in place. With two view models built,
        // one install status therefore starts the confirm screen once, not twice.
        receivers.put(context, receiver)?.let(context::unregisterReceiver)
    }

    fun refresh() {
        scope.launch(block = CatalogCoroutine(this, 1))
    }

    fun logout() {
        scope.launch(block = CatalogCoroutine(this, 0))
    }

    fun login(email: String, password: String, otp: String) {
        scope.launch(block = LoginCoroutine(this, email, password, otp))
    }

    fun selectTab(tab: StoreTab) {
        state.update { it.copy(selectedTab = tab) }
    }

    /** Downloads the release, showing progress on the entry, then hands the APK to the system installer. */
    fun install(app: CatalogApp, release: CatalogRelease) {
        scope.launch {
            // 0f shows the progress line at 0 % before the fetch returns; the test that holds back
            // the APK response waits for exactly that text.
            setProgress(app, 0f)
            val bytes = api.fetchBytes(release.downloadUrl)
            if (bytes != null) {
                setProgress(app, 1f)
                withContext(AppDispatchers.background) {
                    val installer = context.packageManager.packageInstaller
                    val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
                    params.setAppPackageName(app.androidPackageId)
                    // The session id doubles as the PendingIntent request code, so each session's
                    // broadcast gets its own PendingIntent.
                    val id = installer.createSession(params)
                    installer.openSession(id).use { session ->
                        session.openWrite(release.filename.ifEmpty { "base.apk" }, 0, bytes.size.toLong()).use { it.write(bytes) }
                        val done = Intent("fr.jaldevik.nastore.INSTALL_DONE").setPackage(context.packageName)
                        // FLAG_MUTABLE lets the installer add its status extras to the broadcast
                        // that the receiver above reads.
                        session.commit(PendingIntent.getBroadcast(context, id, done, PendingIntent.FLAG_MUTABLE).intentSender)
                    }
                }
            } else {
                state.update { it.copy(infoMessage = "Téléchargement de ${app.name} impossible.") }
            }
            // This runs on both branches, so the progress line disappears after a commit and after
            // a failed download alike.
            setProgress(app, null)
        }
    }

    private fun setProgress(app: CatalogApp, progress: Float?) {
        // Only entries whose app equals the given one are rebuilt, and they keep their install
        // state; an app missing from the list leaves the state unchanged.
        state.update { s -> s.copy(apps = s.apps.map { if (it.app == app) AppEntryUi(it.app, it.state, progress) else it }) }
    }

    fun open(app: CatalogApp) {
        // When a package has no launch intent, for example because it has no launcher activity,
        // nothing is started.
        context.packageManager.getLaunchIntentForPackage(app.androidPackageId)
            ?.let { context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }

    fun openUrl(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        /** The receiver that the newest view model registered, for each application context. */
        private val receivers = WeakHashMap<Context, BroadcastReceiver>()
    }
}
