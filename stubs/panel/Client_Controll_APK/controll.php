{"channels": [
  {"name": "Sports One", "category": "Sports", "stream": "http://127.0.0.1:8080/live/sports1.m3u8"},
  {"name": "Sports Two", "category": "Sports", "stream": "http://127.0.0.1:8080/live/sports2.m3u8"},
  {"name": "Bangla Vision", "category": "Bangla", "stream": "http://127.0.0.1:8080/live/bangla.m3u8"},
  {"name": "Hindi Music", "category": "Hindi", "stream": "http://127.0.0.1:8080/live/hindi.m3u8"},
  {"name": "English News", "category": "English", "stream": "http://127.0.0.1:8080/live/english.m3u8"},
  {"name": "Cartoon Fun", "category": "Cartoon", "stream": "http://127.0.0.1:8080/live/cartoon.m3u8"}
]}
