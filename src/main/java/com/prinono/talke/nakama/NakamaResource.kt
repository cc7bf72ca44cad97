/*
 * Holds a single shared client, session and realtime socket, and uses them to pair the current
 * user with exactly one other player through the matchmaker. The connection is made lazily:
 * initConnection signs in with the current user's firebaseId, opens the socket with socketListener
 * attached, then pushes the user's name and picture through updateProfile. searchMatches files a
 * matchmaker ticket. When a match arrives for that ticket, socketListener.onMatchmakerMatched
 * compares usernames, reports the other player to the stored listener and withdraws the ticket.
 * client, session, socketClient, ticket and listener are shared and changed from IO coroutines and
 * socket callbacks, and calls that need the socket check isConnected and run initConnection first.
 */
package com.prinono.talke.nakama

import android.os.Bundle
import com.synozo.nakama.AbstractSocketListener
import com.synozo.nakama.DefaultClient
import com.synozo.nakama.Error
import com.synozo.nakama.MatchData
import com.synozo.nakama.MatchPresenceEvent
import com.synozo.nakama.MatchmakerMatched
import com.synozo.nakama.MatchmakerTicket
import com.synozo.nakama.Session
import com.synozo.nakama.SocketClient
import com.synozo.nakama.SocketListener
import com.synozo.nakama.StatusPresenceEvent
import com.prinono.talke.Application
import com.prinono.talke.util.InputValidator
import com.prinono.talke.vo.User
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object NakamaResource {

    /**
     * Ticket from the latest addMatchmaker call; onMatchmakerMatched matches incoming results
     * against it, and both disconnect and a successful removeTicket set it back to null.
     */
    var ticket: MatchmakerTicket? = null
    /**
     * Only searchMatches sets this; onMatchmakerMatched reads it to report the paired user.
     */
    var listener: UserFoundListener? = null
        private set
    private var client: DefaultClient? = null
    private var session: Session? = null
    private var socketClient: SocketClient? = null

    interface UserFoundListener {
        fun onUserFound(username: String?, isKing: Boolean)
    }

    /**
     * Synchronized so that concurrent IO coroutines don't build two clients; it returns at once
     * when already connected, and does nothing when there is no current user.
     */
    @Synchronized
    private fun initConnection() {
        if (isConnected()) return
        val me: User? = UserRepository.getInstance().currentUser
        if (me != null) {
            try {
                // Drops any earlier client, socket and ticket before building fresh ones.
                disconnect()
                client = DefaultClient(
                    Application.instance.nakamaKey,
                    Application.instance.nakamaHost,
                    7349,
                    true
                )
                // The firebaseId is passed as both arguments, and the wait for the session is
                // capped at 10 seconds; a timeout throws and ends up in the catch below.
                val customIdFuture = client!!.authenticateCustom(me.firebaseId, me.firebaseId)
                session = customIdFuture?.get(10000, TimeUnit.MILLISECONDS)
                if (session != null) {
                    // The socket is opened only once a session exists, and the connect future is
                    // awaited with no time limit.
                    socketClient = client?.createSocket(Application.instance.nakamaHost, 7350, true)
                    if (socketClient != null) {
                        val connectFuture = socketClient!!.connect(session!!, socketListener)
                        connectFuture?.get()
                    }
                }
                logConnectionStatus()
                // Every new connection pushes the current name and picture; updateProfile launches
                // its own coroutine, so this call returns without waiting.
                updateProfile(me.name(), me.profilePicture, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val socketListener: SocketListener = object : AbstractSocketListener() {
        override fun onDisconnect(t: Throwable) {
            try {
                println("Socket disconnected." + t.localizedMessage)
            } catch (exp: Exception) {
            }
            // With socketClient null, isConnected returns false, so the next caller that checks it
            // reconnects.
            socketClient = null
        }

        override fun onError(error: Error) {
            super.onError(error)
            println("Socket onError." + error.localizedMessage)
            socketClient = null
        }

        override fun onMatchData(matchData: MatchData) {
            super.onMatchData(matchData)
            println("Socket onMatchData.$matchData")
        }

        override fun onMatchPresence(matchPresence: MatchPresenceEvent) {
            super.onMatchPresence(matchPresence)
            println("Socket onMatchPresence.$matchPresence")
            try {
                println("Socket onMatchPresence." + matchPresence.matchId + " " + matchPresence.joins.size)
            } catch (exp: Exception) {
                exp.printStackTrace()
            }
        }

        override fun onMatchmakerMatched(matched: MatchmakerMatched) {
            super.onMatchmakerMatched(matched)
            println("Socket onMatchmakerMatched.$matched")
            // Acts only when the match belongs to the stored ticket and a listener is registered.
            if (ticket != null && ticket!!.ticket == matched.ticket && listener != null) {
                val myName: String = matched.self.presence.username
                // The first other user found is reported; the username order decides the flag
                for (user in matched.users) {
                    val otherUsername: String = user.presence.username
                    // Example: if my username is "bob" and the other is "alice", compareTo is
                    // positive and the listener gets ("alice", true), while the other side sees
                    // "alice" < "bob" and gets false; an entry equal to my own name is skipped.
                    if (myName.compareTo(otherUsername) > 0) {
                        listener!!.onUserFound(otherUsername, true)
                        // Removing the ticket blocks on a future, so it runs in an IO coroutine
                        // rather than on the socket callback.
                        GlobalScope.launch(Dispatchers.IO) {
                            removeTicket()
                        }
                        return
                    } else if (myName.compareTo(otherUsername) < 0) {
                        listener!!.onUserFound(otherUsername, false)
                        GlobalScope.launch(Dispatchers.IO) {
                            removeTicket()
                        }
                        return
                    }
                }
            }
            // A match for a ticket this object doesn't hold is withdrawn from the matchmaker right
            // away, and the callback waits until that finishes.
            if (ticket == null || ticket!!.ticket != matched.ticket) {
                try {
                    val removeMatchmakerFuture = socketClient!!.removeMatchmaker(matched.ticket)
                    removeMatchmakerFuture!!.get()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }

        override fun onStatusPresence(presence: StatusPresenceEvent) {
            super.onStatusPresence(presence)
            println("Socket onStatusPresence.$presence")
        }
    }

    fun logConnectionStatus() {
        // The status text is built but not output anywhere
        val status = "init: " + (socketClient != null && !session!!.IsExpired())
    }

    /**
     * Clears the ticket locally without withdrawing it, then closes the socket before the client;
     * afterwards all three are null and isConnected returns false.
     */
    fun disconnect() {
        ticket = null
        if (socketClient != null) {
            socketClient!!.disconnect()
            socketClient = null
        }
        if (client != null) {
            client!!.disconnect()
            client = null
        }
    }

    fun updateProfile(name: String?, image: String?, firstName: String?, lastName: String?) {
        // Only updates the account when its display name or avatar differs from the given values;
        // "success" is true after an update, false on any exception, and left unset when nothing
        // changed, and the event is logged in every case.
        GlobalScope.launch(Dispatchers.IO) {
            if (!isConnected()) {
                initConnection()
            }
            val bundle = Bundle()
            try {
                val account = getUser()
                if (account == null ||
                        account.displayName != name ||
                        account.avatarUrl != image
                ) {
                    val updatedProfile = client!!.updateAccount(session!!, null, name, image)
                    updatedProfile.get()
                    bundle.putBoolean("success", true)
                }
            } catch (e: java.lang.Exception) {
                bundle.putBoolean("success", false)
            }
            Application.getAnalytics().logEvent("UpdateProfile", bundle)
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    fun getUser(): com.synozo.nakama.api.User? {
        val accountResponse = client!!.getAccount(session!!).get()
        return accountResponse.user
    }

    /**
     * Counts as connected only while a socket exists and the session hasn't expired.
     */
    fun isConnected(): Boolean {
        logConnectionStatus()
        return if (socketClient != null) {
            !session!!.IsExpired()
        } else {
            false
        }
    }

    fun goOffline() {
        // Runs disconnect on an IO coroutine so closing the socket doesn't block the caller.
        GlobalScope.launch(Dispatchers.IO) {
            disconnect()
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    fun findUser(username: String): com.synozo.nakama.api.User? {
        if (!InputValidator.isNotNullOrEmpty(username)) {
            return null
        }
        if (!isConnected()) {
            initConnection()
        }
        try {
            // Looks up by username only, passing an empty id list.
            val results = client?.getUsers(session!!, ArrayList(), username)
            results?.get()?.let {
                for (user in it.usersList) {
                    if (user.username == username)
                        return user
                }
            }
        } catch (exp: Exception) {
            if (exp is ExecutionException || exp is InterruptedException) throw exp
        }
        return null
    }

    fun searchMatches(
        query: String?,
        stringProperties: Map<String?, String?>?,
        numericProperties: Map<String?, Double?>?,
        onUserFound: UserFoundListener,
        canRetry: Boolean
    ) {
        // The listener is stored before the coroutine starts, so a match that arrives later
        // reaches it; a null query becomes "*".
        listener = onUserFound
        GlobalScope.launch(Dispatchers.IO) {
            val q = query ?: "*"
            if (isConnected()) {
                // Withdraws any earlier ticket first so that only one ticket is open at a time.
                removeTicket()
                try {
                    // Asks for a match of exactly two players, with minimum and maximum both 2,
                    // and waits for the ticket; on failure the caller gets (null, false).
                    ticket = socketClient!!.addMatchmaker(
                        2,
                        2,
                        q,
                        stringProperties,
                        numericProperties
                    ).get()
                } catch (e: Exception) {
                    e.printStackTrace()
                    onUserFound.onUserFound(null, false)
                }
            } else if (canRetry) {
                // Reconnects once and retries with canRetry false, so a second failure reports
                // (null, false) instead of retrying again.
                initConnection()
                searchMatches(q, stringProperties, numericProperties, onUserFound, false)
            } else {
                onUserFound.onUserFound(null, false)
            }
        }
    }

    fun removeTicket() {
        // Skipped when not connected; the ticket is cleared only after the server confirms
        // removal, so on any failure it stays set.
        if (ticket != null && isConnected()) {
            try {
                val removeMatchmakerFuture = socketClient!!.removeMatchmaker(ticket!!.ticket)
                removeMatchmakerFuture!!.get()
                ticket = null
            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    init {
        // The first access to the object starts connecting in the background.
        GlobalScope.launch(Dispatchers.IO) {
            initConnection()
        }
    }
}
