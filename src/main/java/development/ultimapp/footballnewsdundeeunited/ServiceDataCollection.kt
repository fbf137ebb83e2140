/*
 * Keeps a set of data files in the app's external Downloads folder up to date and passes them to
 * the parsers and the UI. On creation it queues one start-up task on a single worker thread. On a
 * first run that task downloads every file, retrying each one until it succeeds, and then parses
 * all of them. On later runs it fetches only missing files and reparses the websites file. Either
 * way it then builds the shared data in Singleton, sets AppEx.dataCheck and asks the activity to
 * load the home screen, after which a repeating check redownloads any file whose gap has passed
 * and reparses only what changed.
 */
package development.ultimapp.footballnewsdundeeunited

import android.app.Service
import android.content.Intent
import android.net.TrafficStats
import android.os.Binder
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ServiceDataCollection : Service() {
    /**
     * Returned to clients that bind, so they can call getService and reach this service instance
     * directly.
     */
    private val binder = MyBinder()
    /**
     * A single worker thread runs the start-up task and every background check in the order they
     * were queued, so a check never overlaps the start-up work or another check.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Posts activity calls and the 10-second reschedule to the main thread; each activity call is
     * skipped when AppEx.activity is null.
     */
    private val handler = Handler(Looper.getMainLooper())

    inner class MyBinder : Binder() {
        fun getService() : ServiceDataCollection = this@ServiceDataCollection
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        // On this path the download gaps have no effect, because downloadFile ignores them while
        // AppEx.firstRun is still true.
        if (AppEx.firstRun) {
            executor.execute {
                collectFilesOnFirstRun()

                // Update loading UI
                handler.post { AppEx.activity?.updateLoadingText("Nearly There…") }

                // Parse all files
                parseAllFiles()

                // Collect parsed data
                Singleton.collectAllData()

                // Mark first run as done
                AppEx.preferences?.edit()?.putBoolean("firstRunV5", false)?.apply()
                // The flag is cleared only after every download and parse has finished, so the
                // whole first run ignores gaps; the saved preference keeps later launches on the
                // else branch.
                AppEx.firstRun = false
                AppEx.dataCheck = true

                handler.post { AppEx.activity?.loadHome() }
            }
        } else {
            // Make sure all files are in place
            executor.execute {
                // Blocks until every missing file has been fetched, so collectAllData below finds
                // all files present.
                checkFilesExist()

                // On this path the websites file is the only one parsed before collectAllData.
                ParseFile.parseWebsitesFile()

                // Collect parsed data
                Singleton.collectAllData()

                AppEx.dataCheck = true

                handler.post { AppEx.activity?.loadHome() }
            }
        }
        // Queued behind the start-up task on the single-thread executor, so the first check starts
        // only after that task finishes.
        startBackgroundChecks()
    }

    override fun onDestroy() {
        // Stops the repeating checks; a check that is running ends without queueing the next.
        handler.removeCallbacksAndMessages(null)
        // After shutdown, isShutdown returns true, and startBackgroundChecks checks it before
        // queueing another pass.
        executor.shutdown()
        super.onDestroy()
    }

    private fun checkFilesExist() {
        // Check if each file exists, otherwise download
        var file = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), AppEx.gapFilename)
        // A gap of 0 means the stored time never blocks the download, and startDownload retries
        // until the file is written; files that exist but are outdated are left to the background
        // checks.
        if (!file.exists()) startDownload(AppEx.gapFilename, AppEx.lastGapCheckName, 0)

        file = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), AppEx.fixturesFilename)
        if (!file.exists()) startDownload(AppEx.fixturesFilename, AppEx.lastFixturesCheckName, 0)

        file = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), AppEx.currentFixturesFilename)
        if (!file.exists()) startDownload(AppEx.currentFixturesFilename, AppEx.lastCurrentFixturesCheckName, 0)

        file = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), AppEx.leaguesFilename)
        if (!file.exists()) startDownload(AppEx.leaguesFilename, AppEx.lastLeaguesCheckName, 0)

        file = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), AppEx.teamsFilename)
        if (!file.exists()) startDownload(AppEx.teamsFilename, AppEx.lastTeamsCheckName, 0)

        file = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), AppEx.newsFilename)
        if (!file.exists()) startDownload(AppEx.newsFilename, AppEx.lastNewsCheckName, 0)

        file = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), AppEx.currentNewsFilename)
        // Both news files share lastNewsCheckName, so downloading either one resets the same
        // timestamp.
        if (!file.exists()) startDownload(AppEx.currentNewsFilename, AppEx.lastNewsCheckName, 0)

        file = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), AppEx.websitesFilename)
        if (!file.exists()) startDownload(AppEx.websitesFilename, AppEx.lastWebsitesCheckName, 0)

        file = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), AppEx.teamImagesFilename)
        if (!file.exists()) startDownload(AppEx.teamImagesFilename, AppEx.lastTeamImagesCheckName, 0)

        file = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), AppEx.leagueImagesFilename)
        if (!file.exists()) startDownload(AppEx.leagueImagesFilename, AppEx.lastLeagueImagesCheckName, 0)
    }

    private fun collectFilesOnFirstRun() {
        // Each gap is read from preferences but is ignored while AppEx.firstRun is true; each
        // loading text is posted just before the downloads it describes.
        startDownload(AppEx.gapFilename, AppEx.lastGapCheckName, AppEx.preferences?.getLong("gapRetrievalGapV5", 0)!!)

        handler.post { AppEx.activity?.updateLoadingText("Downloading Fixtures…") }
        startDownload(AppEx.fixturesFilename, AppEx.lastFixturesCheckName, AppEx.preferences?.getLong("fixturesGapV5", 0)!!)
        handler.post { AppEx.activity?.updateLoadingText("Retrieving Live Scores…") }
        startDownload(AppEx.currentFixturesFilename, AppEx.lastCurrentFixturesCheckName, AppEx.preferences?.getLong("currentFixturesGapV5", 0)!!)

        handler.post { AppEx.activity?.updateLoadingText("Grabbing Team Info…") }
        startDownload(AppEx.leaguesFilename, AppEx.lastLeaguesCheckName, AppEx.preferences?.getLong("leaguesGapV5", 0)!!)
        startDownload(AppEx.teamsFilename, AppEx.lastTeamsCheckName, AppEx.preferences?.getLong("teamsGapV5", 0)!!)

        handler.post { AppEx.activity?.updateLoadingText("Sourcing Latest News…") }
        startDownload(AppEx.newsFilename, AppEx.lastNewsCheckName, AppEx.preferences?.getLong("newsGapV5", 0)!!)
        startDownload(AppEx.currentNewsFilename, AppEx.lastNewsCheckName, AppEx.preferences?.getLong("switchToFullNewsGapV5", 0)!!)
        startDownload(AppEx.websitesFilename, AppEx.lastWebsitesCheckName, AppEx.preferences?.getLong("websitesGapV5", 0)!!)

        startDownload(AppEx.teamImagesFilename, AppEx.lastTeamImagesCheckName, AppEx.preferences?.getLong("imagesGapV5", 0)!!)
        // Team and league images share the imagesGapV5 gap but keep separate timestamps.
        startDownload(AppEx.leagueImagesFilename, AppEx.lastLeagueImagesCheckName, AppEx.preferences?.getLong("imagesGapV5", 0)!!)
    }

    private fun parseAllFiles() {
        // Both fixture files go through the same parser, and parseNewsFile is given false here.
        ParseFile.unzipImages()
        ParseFile.parseGapFile()

        ParseFile.parseLeaguesFile()
        ParseFile.parseFixturesFile(AppEx.fixturesFilename)
        ParseFile.parseFixturesFile(AppEx.currentFixturesFilename)
        ParseFile.parseTeamsFile()

        ParseFile.parseNewsFile(false)

        ParseFile.parseWebsitesFile()
    }

    private fun startBackgroundChecks() {
        // Ends the cycle once onDestroy has shut the executor, because a delayed callback posted
        // by a running pass can still arrive afterwards.
        if (executor.isShutdown) return
        executor.execute {
            // Each block parses and collects only when downloadFile returns true, meaning a fresh
            // copy was written; a skipped or failed download leaves the current data as it was.
            if (downloadFile(AppEx.gapFilename, AppEx.lastGapCheckName, AppEx.preferences?.getLong("gapRetrievalGapV5", 0)!!)) {
                ParseFile.parseGapFile()
            }

            var fullNews = true

            // Switch to the full news file when the last news check is too old
            var currentNewsFilename = AppEx.currentNewsFilename
            // For example, with switchToFullNewsGapV5 at 3,600,000 and the last news download
            // 4,000,000 ms ago, newsFilename is fetched (still subject to newsGapV5) and parsed
            // with false; within that gap, currentNewsFilename is fetched and parsed with true.
            if (System.currentTimeMillis() - AppEx.preferences?.getLong(AppEx.lastNewsCheckName, 0)!! > AppEx.preferences?.getLong("switchToFullNewsGapV5", 0)!!) {
                currentNewsFilename = AppEx.newsFilename
                fullNews = false
            }

            if (downloadFile(currentNewsFilename, AppEx.lastNewsCheckName, AppEx.preferences?.getLong("newsGapV5", 0)!!)) {
                ParseFile.parseNewsFile(fullNews)
                Singleton.collectTeamNews()
                handler.post { AppEx.activity?.updateNews() }
            }

            // Live fixtures feed scores and standings as well as fixture lists, so both the
            // fixtures view and the standings view are refreshed.
            if (downloadFile(AppEx.currentFixturesFilename, AppEx.lastCurrentFixturesCheckName, AppEx.preferences?.getLong("currentFixturesGapV5", 0)!!)) {
                ParseFile.parseFixturesFile(AppEx.currentFixturesFilename)
                Singleton.collectTeamFixtures()
                Singleton.collectLeagueFixtures()
                Singleton.collectCurrentScores()
                Singleton.collectTeamStandings()
                Singleton.collectAllStandings()
                Singleton.collectAllFixtures()
                handler.post {
                    AppEx.activity?.updateFixtures()
                    AppEx.activity?.updateStandings()
                }
            }

            if (downloadFile(AppEx.leaguesFilename, AppEx.lastLeaguesCheckName, AppEx.preferences?.getLong("leaguesGapV5", 0)!!)) {
                ParseFile.parseLeaguesFile()
                Singleton.collectTeamLeagueInfo()
                Singleton.collectAllLeagueInfo()
                Singleton.collectTeamStandings()
                Singleton.collectAllStandings()
                handler.post { AppEx.activity?.updateStandings() }
            }

            if (downloadFile(AppEx.teamsFilename, AppEx.lastTeamsCheckName, AppEx.preferences?.getLong("teamsGapV5", 0)!!)) {
                ParseFile.parseTeamsFile()
                Singleton.collectTeamInfo()
            }

            if (downloadFile(AppEx.fixturesFilename, AppEx.lastFixturesCheckName, AppEx.preferences?.getLong("fixturesGapV5", 0)!!)) {
                ParseFile.parseFixturesFile(AppEx.fixturesFilename)
                Singleton.collectTeamFixtures()
                Singleton.collectLeagueFixtures()
                Singleton.collectAllFixtures()
                handler.post {
                    AppEx.activity?.updateFixtures()
                    AppEx.activity?.updateStandings()
                }
            }

            if (downloadFile(AppEx.websitesFilename, AppEx.lastWebsitesCheckName, AppEx.preferences?.getLong("websitesGapV5", 0)!!)) {
                ParseFile.parseWebsitesFile()
            }

            if (downloadFile(AppEx.teamImagesFilename, AppEx.lastTeamImagesCheckName, AppEx.preferences?.getLong("imagesGapV5", 0)!!)) {
                // Either image archive triggers unzipImages, so if both archives are new it runs
                // twice in one pass.
                ParseFile.unzipImages()
            }

            if (downloadFile(AppEx.leagueImagesFilename, AppEx.lastLeagueImagesCheckName, AppEx.preferences?.getLong("imagesGapV5", 0)!!)) {
                ParseFile.unzipImages()
            }

            // Rerun all tasks after 10 seconds
            handler.postDelayed({
                // The callback runs on the main thread and only queues the next pass, so the 10
                // seconds are counted from the end of this pass, not its start.
                startBackgroundChecks()
            }, 10000)
        }
    }

    private fun startDownload(filename: String, preferencesName: String, gap: Long) {
        // Retry until the download succeeds
        var count = 0
        // Each failed attempt waits one second; count reaches 5 only once, so the toast appears on
        // the fifth failure and not again after that.
        while (!downloadFile(filename, preferencesName, gap)) {
            // Show a message after five failed attempts
            count++
            if (count == 5) handler.post {
                AppEx.instance?.resources?.let { res ->
                    AppEx.activity?.showToast(res.getString(R.string.checkInternetConnectionFirstRunV5))
                }
            }
            Thread.sleep(1000)
        }
    }

    private fun downloadFile(filename: String, preferencesName: String, gap: Long): Boolean {
        // Tags this thread's network traffic for usage statistics with the thread id, truncated to
        // Int.
        TrafficStats.setThreadStatsTag(Thread.currentThread().id.toInt())

        val currentTime = System.currentTimeMillis()
        // With no stored time the default of 0 makes the elapsed time equal the current epoch
        // milliseconds, so a file that has never been downloaded passes any gap smaller than that.
        val timeFromLast = currentTime - AppEx.preferences?.getLong(preferencesName, 0)!!

        // For example, a stored time of 1,000,000, a current time of 1,030,000 and a gap of 60,000
        // give 30,000 < 60,000, so it returns false without touching the network; at 1,070,000 it
        // downloads.
        if (timeFromLast < gap && !AppEx.firstRun) {
            return false
        } else {
            try {
                val file = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), filename)
                val resources = AppEx.instance?.resources
                // The address is the string resource urlSlugV5 followed directly by the filename.
                val downloadUrl = URL("${resources?.getString(R.string.urlSlugV5)}$filename")
                // The download overwrites the existing file, and use closes both streams even when
                // the copy throws.
                downloadUrl.openStream()
                    .use { input -> file.outputStream().use { output -> input.copyTo(output) }
                }

                // Record the time of this download
                AppEx.preferences?.edit()?.putLong(preferencesName, System.currentTimeMillis())?.apply()
            } catch (e: IOException) {
                // An IOException from opening, reading or writing leaves the stored time
                // unchanged, so the next pass or retry tries again.
                return false
            }
        }
        // True only after a fresh copy has been written; callers take it as the signal to reparse.
        return true
    }
}
