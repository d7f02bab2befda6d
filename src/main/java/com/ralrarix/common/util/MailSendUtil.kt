/*
 * Sends one SMTP message whose first part attaches an app-private file and whose second part
 * carries plain text, and reports the result through a single stored callback. The session is
 * built once in init from the companion values, and it switches to a plain host:port server when
 * MAIL_SMTP is set. sendMail stores the callback and does the work on an IO coroutine. The
 * transport listeners and the catch block all go through sendEvent, which invokes the callback and
 * then clears it, so only the first event reaches the caller.
 */
package com.ralrarix.common.util

import android.content.Context
import java.util.Properties
import javax.activation.DataHandler
import javax.activation.FileDataSource
import javax.mail.Authenticator
import javax.mail.Message
import javax.mail.Session
import javax.mail.event.ConnectionEvent
import javax.mail.event.ConnectionListener
import javax.mail.event.TransportEvent
import javax.mail.event.TransportListener
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MailSendUtil : Authenticator(), ConnectionListener, TransportListener {
    companion object {
        private const val USER = "sender@mail.example"
        private const val RECIPIENTS = "recipient@mail.example"
        private const val PASSWORD = "<MAIL_PASSWORD>"

        private const val MAIL_HOST = "smtp.naver.com"

        /**
         * MAIL_SMTP (system property, else environment variable) as host:port sends through that
         * plain SMTP server (e.g. a local test server) instead of MAIL_HOST over STARTTLS.
         */
        private val LOCAL_SMTP: String? = System.getProperty("MAIL_SMTP") ?: System.getenv("MAIL_SMTP")
        /**
         * Without MAIL_SMTP the fixed MAIL_HOST is used; with it, the text before the colon is the
         * host.
         */
        private val SMTP_HOST = LOCAL_SMTP?.substringBefore(':') ?: MAIL_HOST
    }

    private val session: Session

    /**
     * Each sendMail call overwrites this, so a call made before the previous one reported replaces
     * that caller's callback.
     */
    private var onResponse: ((SendMailEvent) -> Unit)? = null

    /**
     * 세션 정보 생성
     */
    init {
        val properties = Properties().apply {
            put("mail.smtp.auth", "true")
            // Port 587 starts in plain text and is upgraded to TLS with STARTTLS.
            put("mail.smtp.starttls.enable", (LOCAL_SMTP == null).toString())
            put("mail.smtp.host", SMTP_HOST)
            // The port is the text after the colon in MAIL_SMTP, otherwise 587.
            put("mail.smtp.port", LOCAL_SMTP?.substringAfter(':') ?: "587")
            put("mail.smtp.ssl.enable", "false")
            put("mail.smtp.ssl.protocols", "TLSv1.2")
        }

        // This instance is passed as the Authenticator, and the credentials are also passed
        // directly to connect below.
        session = Session.getDefaultInstance(properties, this)
    }

    fun sendMail(
        context: Context,
        fileName: String,
        title: String,
        content: String,
        onResponse: (SendMailEvent) -> Unit
    ) {
        this.onResponse = onResponse
        CoroutineScope(Dispatchers.IO).launch {
            // Locks on the given context, so sends started with the same context object run one at
            // a time.
            synchronized(context) {
                try {
                    val filePath = context.getFileStreamPath(fileName).path
                    val multiPart = MimeMultipart()
                    val attachmentBodyPart = MimeBodyPart().apply {
                        // The attachment is read from the file when the message is sent, so it
                        // holds whatever the log contains at that moment.
                        dataHandler = DataHandler(FileDataSource(filePath))
                        this.fileName = fileName
                    }
                    multiPart.addBodyPart(attachmentBodyPart)

                    val textBodyPart = MimeBodyPart().apply {
                        setText(content)
                    }
                    multiPart.addBodyPart(textBodyPart)

                    val msg = MimeMessage(session)
                    msg.setFrom(InternetAddress(USER))
                    msg.setSubject(title)
                    msg.setContent(multiPart)
                    msg.setRecipient(
                        Message.RecipientType.TO,
                        InternetAddress(RECIPIENTS)
                    )
                    msg.saveChanges()

                    val transporter = session.getTransport("smtp")
                    transporter.addConnectionListener(this@MailSendUtil)
                    transporter.addTransportListener(this@MailSendUtil)
                    // The listeners are registered before connect, so connection and delivery
                    // events for this transport reach sendEvent.
                    transporter.connect(SMTP_HOST, USER, PASSWORD)
                    transporter.sendMessage(msg, msg.allRecipients)
                    transporter.close()

                    // 성공 이벤트는 messageDelivered 에서 전달된다
                } catch (e: Exception) {
                    // Any failure while building or sending reports FAIL, unless an earlier event
                    // has already consumed the callback.
                    println("Mail Fail : $e")
                    sendEvent(SendMailEvent.FAIL)
                }
            }
        }
    }

    /**
     * Clearing after the invoke makes each stored callback fire at most once; later events find
     * null and are dropped.
     */
    internal fun sendEvent(event: SendMailEvent){
        this.onResponse?.invoke(event)
        this.onResponse = null
    }

    override fun disconnected(connectionEvent: ConnectionEvent) {
        // A disconnect reaches the caller only if no delivery event consumed the callback first.
        sendEvent(SendMailEvent.DISCONNECT)
    }

    override fun opened(connectionEvent: ConnectionEvent) {
    }

    override fun closed(connectionEvent: ConnectionEvent) {
    }

    override fun messageDelivered(transportEvent: TransportEvent) {
        sendEvent(SendMailEvent.SUCCESS)
    }

    override fun messageNotDelivered(transportEvent: TransportEvent) {
        sendEvent(SendMailEvent.FAIL)
    }

    override fun messagePartiallyDelivered(transportEvent: TransportEvent) {
        sendEvent(SendMailEvent.PARTIALLY_SUCCESS)
    }
}
