// Stand-in for CodePush's error when no CodePush package was made (npm react-native-code-push, not served here).
package com.microsoft.codepush.react

class CodePushNotInitializedException(message: String) : RuntimeException(message)
