package negotiation

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/** The log of the content negotiation. */
object ConverterLogging {
    val logger: Logger = LoggerFactory.getLogger("negotiation.ContentNegotiation")
}
