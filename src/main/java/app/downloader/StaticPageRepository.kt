package app.downloader

/**
 * The web page store that ResourceServerViewModel is handed with the resource updater; the pages
 * themselves are fetched by ResourceUpdater and served by HttpServer.
 */
class StaticPageRepository
