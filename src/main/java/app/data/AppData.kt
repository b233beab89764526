// app.data.AppData (CommonUtils) and app.data.Api are the app.assistant store and client under
// another package.
package app.data

typealias AppData = app.assistant.UpdateManager

typealias Api = app.assistant.ApiClient
